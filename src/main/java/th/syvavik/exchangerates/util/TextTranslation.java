package th.syvavik.exchangerates.util;

import java.util.Currency;
import java.util.Locale;

/**
 * Currency names in the user's language.
 */
public class TextTranslation {
	/**
	 * The name of the currency in the given language; never null.
	 */
	public static String getCurrencyText(String language, String code) {
		if (code.equals("BTC")) {
			return "Bitcoin";
		}
		return Currency.getInstance(code).getDisplayName(new Locale(language));
	}
}
