/*
 * Preference click handler that asks the activity to show dialog id 0.
 */
package kr.teltevex.sound;

import android.preference.Preference;

class ShowDialogClickListener implements Preference.OnPreferenceClickListener {
	final PrefActivity activity;

	ShowDialogClickListener(PrefActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		activity.showDialog(0);
		// Returning true marks the click as handled.
		return true;
	}
}
