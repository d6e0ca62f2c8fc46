/*
 * Resets all preferences when confirmed, keeping only the "smartcomment" and "smartcount" values
 * captured at construction, then shows a toast and finishes the activity.
 */
package kr.teltevex.sound;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import kr.teltevex.edisonsound.R;

class InitConfirmListener implements DialogInterface.OnClickListener {
	final PrefActivity activity;
	private final SharedPreferences.Editor editor;
	private final boolean enableComment;
	private final int count;

	InitConfirmListener(PrefActivity activity,
			SharedPreferences.Editor editor, boolean enableComment, int count) {
		this.activity = activity;
		this.editor = editor;
		this.enableComment = enableComment;
		this.count = count;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Editor clear is applied before the puts on commit, whatever the call order, so the two
		// restored keys survive the reset.
		editor.clear();
		editor.putBoolean("smartcomment", enableComment);
		editor.putInt("smartcount", count);
		editor.commit();
		Toast.makeText(activity, activity.getString(R.string.init_ok),
				Toast.LENGTH_SHORT).show();
		// Finishing closes the activity right after the toast is queued; the toast still shows.
		activity.finish();
	}
}
