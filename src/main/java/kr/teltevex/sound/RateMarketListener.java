package kr.teltevex.sound;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

class RateMarketListener implements DialogInterface.OnClickListener {
	final DialogBuilder owner;
	private final Context context;
	private final SharedPreferences.Editor editor;

	RateMarketListener(DialogBuilder builder,
			Context context, SharedPreferences.Editor editor) {
		owner = builder;
		this.context = context;
		this.editor = editor;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id="
						+ context.getPackageName()));
		// The activity starts before the write, so if startActivity throws, the flag stays
		// unchanged.
		context.startActivity(intent);

		editor.putBoolean("smartcomment", false);
		// commit writes synchronously; its success result is ignored.
		editor.commit();
	}
}
