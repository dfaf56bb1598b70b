package th.syvavik.exchangerates.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language chosen in the settings.
 */
public class LocaleHelper {
	/**
	 * Makes the language the default locale and the locale of the context's resources, so that
	 * both Locale.getDefault() and the resources follow it.
	 */
	public static void setLocale(Context context, String language) {
		Locale locale = new Locale(language);
		Locale.setDefault(locale);
		Resources resources = context.getResources();
		Configuration configuration = resources.getConfiguration();
		configuration.setLocale(locale);
		resources.updateConfiguration(configuration, resources.getDisplayMetrics());
	}
}
