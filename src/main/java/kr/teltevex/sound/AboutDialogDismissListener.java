/*
 * Button handler for the about dialog that closes the dialog passed to it and does nothing else.
 */
package kr.teltevex.sound;

import android.content.DialogInterface;

class AboutDialogDismissListener implements DialogInterface.OnClickListener {
	final DialogBuilder owner;

	AboutDialogDismissListener(DialogBuilder builder) {
		owner = builder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
