/*
 * Builds three AlertDialogs from string resources and wires each button to a small listener class:
 * an info screen, an about box and a rating prompt. Each method only creates the dialog, and
 * showing it is left to the caller. The rating prompt hands one SharedPreferences editor to two
 * listeners, so both write the same "smartcomment" flag through it.
 */
package kr.teltevex.sound;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import kr.teltevex.edisonsound.R;

public class DialogBuilder {

	/**
	 * Stacks four heading and body pairs of TextViews in a vertical LinearLayout inside a
	 * ScrollView so long text can scroll. ScrollView accepts a single child, hence the wrapper
	 * layout. Headings are white at 20 sp, and bodies keep default styling. The padding is in
	 * pixels.
	 */
	public Dialog createInfoDialog(Context context) {

		ScrollView scrollView = new ScrollView(context);
		LinearLayout linearLayout = new LinearLayout(context);
		scrollView.addView(linearLayout);

		AlertDialog.Builder infoDialogBuilder = new AlertDialog.Builder(context);
		infoDialogBuilder.setView(scrollView);
		infoDialogBuilder.setTitle(R.string.app_sound);
		infoDialogBuilder.setIcon(R.drawable.icon);

		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setPadding(10, 10, 10, 10);

		// One variable is reused for every row; addView keeps its own reference, so reassigning tv
		// does not remove earlier rows.
		TextView tv = new TextView(context);
		tv.setText(R.string.info1_title);
		tv.setTextColor(Color.WHITE);
		tv.setTextSize(20.0F);
		linearLayout.addView(tv);

		tv = new TextView(context);
		tv.setText(R.string.info1_msg);
		linearLayout.addView(tv);

		tv = new TextView(context);
		tv.setText(R.string.info2_title);
		tv.setTextColor(Color.WHITE);
		tv.setTextSize(20.0F);
		linearLayout.addView(tv);

		tv = new TextView(context);
		tv.setText(R.string.info2_msg);
		linearLayout.addView(tv);

		tv = new TextView(context);
		tv.setText(R.string.info_update);
		tv.setTextColor(Color.WHITE);
		tv.setTextSize(20.0F);
		linearLayout.addView(tv);

		tv = new TextView(context);
		tv.setText(R.string.info_update_sound);
		linearLayout.addView(tv);

		tv = new TextView(context);
		tv.setText(R.string.pro_title);
		tv.setTextColor(Color.WHITE);
		tv.setTextSize(20.0F);
		linearLayout.addView(tv);

		tv = new TextView(context);
		tv.setText(R.string.pro_msg);
		linearLayout.addView(tv);

		// OK only closes the dialog; the negative button opens the homepage link instead.
		infoDialogBuilder.setPositiveButton(R.string.ok,
				new InfoDialogDismissListener(this));
		infoDialogBuilder.setNegativeButton(R.string.visit_homepage,
				new HomepageClickListener(this, context));

		return infoDialogBuilder.create();
	}

	/**
	 * The message reads "developed_by developer_name", then the email, a blank line, about_msg and
	 * the homepage, each on its own line.
	 */
	public Dialog createAboutDialog(Context context) {
		AlertDialog.Builder aboutDialogBuilder = new AlertDialog.Builder(context);
		aboutDialogBuilder.setTitle(R.string.app_sound_ver);
		aboutDialogBuilder.setIcon(R.drawable.icon);
		aboutDialogBuilder.setMessage((new StringBuilder())
				.append(context.getString(R.string.developed_by)).append(" ")
				.append(context.getString(R.string.developer_name)).append("\n")
				.append(context.getString(R.string.my_email)).append("\n\n")
				.append(context.getString(R.string.about_msg)).append("\n")
				.append(context.getString(R.string.my_homepage)).toString());
		aboutDialogBuilder.setPositiveButton(R.string.ok,
				new AboutDialogDismissListener(this));
		aboutDialogBuilder.setNeutralButton(R.string.more_apps,
				new MoreAppsClickListener(this, context));
		aboutDialogBuilder.setNegativeButton(R.string.send_email,
				new SendEmailListener(this, context));
		
		return aboutDialogBuilder.create();
	}

	/**
	 * The editor is created when the dialog is built and is used only when OK or Never is clicked.
	 * Cancel writes nothing, so the flag keeps its stored value.
	 */
	public Dialog createRateDialog(Context context) {
		SharedPreferences spref = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = spref.edit();

		AlertDialog.Builder smartCommentDialogBuilder = new AlertDialog.Builder(
				context);
		smartCommentDialogBuilder.setTitle(R.string.rate_title);
		smartCommentDialogBuilder.setIcon(R.drawable.icon);

		smartCommentDialogBuilder.setMessage(context.getString(R.string.rate_msg));
		// With cancel disabled, the back key and outside taps cannot close the prompt, so only the
		// three buttons can.
		smartCommentDialogBuilder.setCancelable(false); // Not to close with keys
		smartCommentDialogBuilder.setPositiveButton(R.string.ok,
				new RateMarketListener(this, context, editor));
		smartCommentDialogBuilder.setNeutralButton(R.string.cancel,
				new RateDialogDismissListener(this));
		smartCommentDialogBuilder.setNegativeButton(R.string.rate_never,
				new RateNeverListener(this, editor));
		
		return smartCommentDialogBuilder.create();
	}
}
