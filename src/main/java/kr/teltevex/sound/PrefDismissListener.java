/*
 * Button handler that only closes the dialog it receives and does nothing else.
 */
package kr.teltevex.sound;

import android.content.DialogInterface;

class PrefDismissListener implements DialogInterface.OnClickListener {
	final PrefActivity activity;

	PrefDismissListener(PrefActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
