/*
 * Lets the user watch live readings and set a whole-dB offset. onCreate fills the field from
 * SmartSound.calibrationOffset, publishes the two static text views and then raises
 * SmartSound.isCalibrating. onDestroy lowers the flag and clears the views. OK parses the field,
 * stores it under "calibrationoffset" and closes the screen.
 */
package kr.teltevex.sound;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import kr.teltevex.edisonsound.R;

/**
 * The calibration screen, shown over the meter. While it is open SoundMeter writes the live
 * amplitude and dB into it, and its field sets the offset added to every reading.
 */
public class DialogSound extends Activity {

    /**
     * These are static so that code without a reference to this activity can write into them; they
     * are non-null only between onCreate and onDestroy.
     */
    static TextView amplitudeText;
    static TextView dbText;
    private EditText offsetEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calibration);
        amplitudeText = findViewById(R.id.amplitude);
        dbText = findViewById(R.id.db);
        offsetEdit = findViewById(R.id.offset);
        // The field starts with the offset now in effect.
        offsetEdit.setText(Integer.toString(SmartSound.calibrationOffset));
        findViewById(R.id.ok).setOnClickListener(new DialogOkListener(this));
        findViewById(R.id.close).setOnClickListener(new DialogCloseListener(this));
        // The flag is raised last, after both static views are assigned.
        SmartSound.isCalibrating = true;
    }

    @Override
    protected void onDestroy() {
        // The flag drops before the views are cleared. Clearing them keeps the static fields from
        // holding on to the destroyed activity's views.
        SmartSound.isCalibrating = false;
        amplitudeText = null;
        dbText = null;
        super.onDestroy();
    }

    /**
     * Applies and stores the offset in whole dB, then closes; an empty or non-numeric field
     * changes nothing.
     */
    void onOkClick() {
        try {
            // The text is trimmed first, so " -3 " gives -3; an empty field or "2.5" throws, and
            // the screen stays open with the old offset.
            SmartSound.calibrationOffset = Integer.parseInt(offsetEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        // commit writes synchronously, so SmartSound.onStart, which reads this key again when the
        // meter starts, gets the new value.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putInt("calibrationoffset", SmartSound.calibrationOffset).commit();
        finish();
    }
}
