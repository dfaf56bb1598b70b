package th.syvavik.exchangerates;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Short fade-in of a view.
 */
public class Fader {
	/**
	 * A null view is left alone.
	 */
	public static void runAlphaAnimation(Context context, View view) {
		if (view != null) {
			view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
		}
	}
}
