/*
 * Builds the settings screen from the preferences XML and wires "initialize" to show a
 * confirmation dialog. That dialog's OK hands the work to InitConfirmListener, and its Cancel to
 * PrefDismissListener.
 */
package kr.teltevex.sound;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import kr.teltevex.edisonsound.R;

/**
 * The settings screen: the upside-down check box, and "initialize", which asks in dialog 0
 * before it clears the settings.
 */
public class PrefActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        // findPreference returns null when the XML has no "initialize" key, so that key must exist
        // there.
        findPreference("initialize").setOnPreferenceClickListener(new ShowDialogClickListener(this));
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // The id is not checked, so every dialog id gets this same confirmation.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        return new AlertDialog.Builder(this)
                .setTitle(R.string.initialize)
                .setMessage(R.string.init_msg)
                .setPositiveButton(R.string.ok, new InitConfirmListener(this, prefs.edit(),
                        prefs.getBoolean("smartcomment", true), prefs.getInt("smartcount", 0)))
                .setNegativeButton(R.string.cancel, new PrefDismissListener(this))
                .create();
    }
}
