/*
 * A dialog button handler that opens the market search for the publisher named by the
 * developer_name string resource, whichever button was pressed.
 */
package kr.teltevex.sound;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kr.teltevex.edisonsound.R;

class MoreAppsClickListener implements DialogInterface.OnClickListener {
	final DialogBuilder owner;
	private final Context context;

	MoreAppsClickListener(DialogBuilder builder, Context context) {
		owner = builder;
		this.context = context;
	}

	/**
	 * Opens the developer's list of apps in the market.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The search query is the developer_name string put after the "pub:" prefix.
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=pub:" + context.getString(R.string.developer_name)));
		context.startActivity(intent);
	}
}
