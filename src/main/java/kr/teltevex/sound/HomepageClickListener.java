/*
 * Opens the link held in the my_homepage_sound string resource with an ACTION_VIEW intent when the
 * dialog button is clicked.
 */
package kr.teltevex.sound;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kr.teltevex.edisonsound.R;

class HomepageClickListener implements DialogInterface.OnClickListener {
	final DialogBuilder owner;
	private final Context context;

	HomepageClickListener(DialogBuilder builder, Context context) {
		owner = builder;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse((String) context.getText(R.string.my_homepage_sound)));
		context.startActivity(intent);
	}
}
