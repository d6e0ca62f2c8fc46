/*
 * Button handler for the info dialog that only closes the dialog it is attached to.
 */
package kr.teltevex.sound;

import android.content.DialogInterface;

class InfoDialogDismissListener implements DialogInterface.OnClickListener {
	final DialogBuilder owner;

	InfoDialogDismissListener(DialogBuilder builder) {
		owner = builder;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
