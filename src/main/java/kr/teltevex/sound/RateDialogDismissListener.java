/*
 * Button handler for the rating prompt's cancel button that only closes the dialog.
 */
package kr.teltevex.sound;

import android.content.DialogInterface;

class RateDialogDismissListener implements DialogInterface.OnClickListener {
	final DialogBuilder owner;

	RateDialogDismissListener(DialogBuilder builder) {
		owner = builder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
