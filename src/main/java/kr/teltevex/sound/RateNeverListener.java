/*
 * Turns off the "smartcomment" flag when the rating prompt's Never button is clicked.
 */
package kr.teltevex.sound;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class RateNeverListener implements DialogInterface.OnClickListener {
	final DialogBuilder owner;
	private final SharedPreferences.Editor editor;

	RateNeverListener(DialogBuilder builder,
			SharedPreferences.Editor editor) {
		owner = builder;
		this.editor = editor;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// No dismiss call is made; AlertDialog closes itself after a button's handler runs.
		editor.putBoolean("smartcomment", false);
		editor.commit();
	}
}
