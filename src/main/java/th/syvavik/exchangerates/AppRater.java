/*
 * Decides on each launch whether to ask the user to rate the app, and builds that request dialog.
 * app_launched keeps a launch count, a first-launch time and an opt-out flag in the private
 * "apprater" preferences. Once both limits are reached it calls showRateDialog and passes along
 * its still uncommitted editor. Only the "No, thanks" button writes the opt-out flag, through that
 * same editor; after that, app_launched returns at once and counts nothing more.
 */
package th.syvavik.exchangerates;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class AppRater {
	private final static String APP_TITLE = "Currency Converter";// App Name
	private final static String APP_PNAME = "th.syvavik.exchangerates";// Package
																		// Name

	private final static int DAYS_UNTIL_PROMPT = 3;// Min number of days
	/**
	 * Both limits must hold at once: this is the seventh or a later launch, and at least three
	 * days have passed since the first recorded launch.
	 */
	private final static int LAUNCHES_UNTIL_PROMPT = 7;// Min number of launches

	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences(
				"apprater", Context.MODE_PRIVATE);
		// Once the user has opted out, nothing is counted or written again.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}

		SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		// Get date of first launch
		Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// Zero means no first-launch time is stored yet, so the current time is saved once and
		// kept for all later launches.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}

		// Wait at least n days before opening
		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			// 3 * 24 * 60 * 60 * 1000 is 259,200,000 ms, which is three days and still fits in an
			// int before it is added to the long time.
			if (System.currentTimeMillis() >= date_firstLaunch
					+ (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
				// "Remind me later" only dismisses the dialog, so every later launch past both
				// limits shows the dialog again. Dialog.show does not block, so the commit below
				// runs right away.
				showRateDialog(mContext, editor);
			}
		}

		// Commits the launch count and the first-launch time whether or not the dialog was shown.
		editor.commit();
	}

	/**
	 * Builds the dialog in code: a vertical layout with a message and three buttons. The texts are
	 * chosen by the default locale's language code: "tr", "fr" or any other.
	 */
	public static void showRateDialog(final Context mContext,
			final SharedPreferences.Editor editor) {
		final Dialog dialog = new Dialog(mContext);
		if(Locale.getDefault().getLanguage().equals("tr")){
			dialog.setTitle("Desteğinizi bekliyoruz");
		}
		else if(Locale.getDefault().getLanguage().equals("fr")){	
			dialog.setTitle("Taux " + APP_TITLE);
		}
		else{
			dialog.setTitle("Rate " + APP_TITLE);
		}
			

		LinearLayout ll = new LinearLayout(mContext);
		ll.setOrientation(LinearLayout.VERTICAL);

		TextView tv = new TextView(mContext);
		
		if(Locale.getDefault().getLanguage().equals("tr")){
			tv.setText(" Eğer " + APP_TITLE + " uygulamasından memnun kaldıysanız oy vererek gelişmesinde siz de katkı sağlayabilirsiniz. Desteğiniz için teşekkür ederiz !");
		}
		else if(Locale.getDefault().getLanguage().equals("fr")){
			tv.setText("If you enjoy using " + APP_TITLE
					+ ", please take a moment to rate it. Thanks for your support!");
		}
		else{
			tv.setText("If you enjoy using " + APP_TITLE
					+ ", please take a moment to rate it. Thanks for your support!");
		}
		tv.setWidth(240);
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);

		Button b1 = new Button(mContext);
		
		if(Locale.getDefault().getLanguage().equals("tr")){
			b1.setText("Destek olmak isterim");
		}
		else if(Locale.getDefault().getLanguage().equals("fr")){
			b1.setText("Taux " + APP_TITLE);
		}
		else{
			b1.setText("Rate " + APP_TITLE);
		}
			
		b1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the app's store page through a market: URI, then closes the dialog without
				// setting the opt-out flag.
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + APP_PNAME)));
				dialog.dismiss();
			}
		});
		ll.addView(b1);

		Button b2 = new Button(mContext);
		
		if(Locale.getDefault().getLanguage().equals("tr")){
			b2.setText("Daha sonra hatırlat");
		}
		else if(Locale.getDefault().getLanguage().equals("fr")){
			b2.setText("Rappelez-moi plus tard");
		}
		else{
			b2.setText("Remind me later");
		}
		b2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		ll.addView(b2);

		Button b3 = new Button(mContext);
		
		if(Locale.getDefault().getLanguage().equals("tr")){
			b3.setText("Hayır, teşekkürler");
		}
		else if(Locale.getDefault().getLanguage().equals("fr")){	
			b3.setText("Non merci");
		}
		else{
			b3.setText("No, thanks");
		}
	
		b3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a null editor the choice is not saved, and the dialog only closes.
				if (editor != null) {
					editor.putBoolean("dontshowagain", true);
					editor.commit();
				}
				dialog.dismiss();
			}
		});
		ll.addView(b3);

		dialog.setContentView(ll);
		dialog.show();
	}
}
