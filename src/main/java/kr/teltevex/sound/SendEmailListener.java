/*
 * Starts a plain-text ACTION_SEND intent to the email address from resources. The subject is
 * tagged with the app title, device model and network country code, and the body is empty.
 */
package kr.teltevex.sound;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;

import kr.teltevex.edisonsound.R;

class SendEmailListener implements DialogInterface.OnClickListener {
	final DialogBuilder owner;
	private final Context context;

	SendEmailListener(DialogBuilder builder, Context context) {
		owner = builder;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_SEND);

		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// The country code is the network's ISO code and may be empty, for example with no
		// network. Then the subject ends with ", ".
		String network = tm.getNetworkCountryIso();
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_EMAIL,
				new String[] { (String) context.getText(R.string.my_email) });
		// With model "X1" and code "kr", this gives "[<app_sound_ver>] X1, kr".
		intent.putExtra(Intent.EXTRA_SUBJECT,
				"[" + context.getText(R.string.app_sound_ver) + "] "
						+ Build.MODEL + ", " + network);
		intent.putExtra(Intent.EXTRA_TEXT, "");

		context.startActivity(intent);
	}
}
