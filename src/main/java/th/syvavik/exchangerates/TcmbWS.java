/*
 * An AsyncTask fetches exchange rates on a background thread and writes them into the caller's
 * Curr objects. Each displayed currency other than the base gets a rate against the base currency
 * and against gold (XAU), from one batch request to Yahoo Finance. A single gold-to-base price is
 * fetched in the same request. onPreExecute shows a non-cancelable spinner, doInBackground runs
 * fetchRates, and onPostExecute closes the spinner and hands the updated list and the gold price
 * back to the activity.
 */
package th.syvavik.exchangerates;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.AsyncTask;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import yahoofinance.YahooFinance;
import yahoofinance.quotes.fx.FxQuote;

public class TcmbWS extends AsyncTask<Void, String, ArrayList<Curr>> {

	private static final ArrayList<Curr> conversionList = new ArrayList<Curr>();

	private ProgressDialog m_ProgressDialog = null;
	private CurrencyConverterMain	context;
	private String	BaseCurrencyStr;
	private ArrayList<Curr> listOfAllCurrencies;


	/**
	 * Price of one unit of gold in the base currency; it stays 0 until a fetch succeeds and is
	 * reset to 0 when any step of the fetch throws.
	 */
	private float goldtobase = 0;

	/**
	 * The list is kept by reference, so fetchRates updates the caller's own Curr objects.
	 */
	TcmbWS(final CurrencyConverterMain c, String baseCurency, ArrayList<Curr> plistOfAllCurrencies)
	{
		this.context = c;
		this.BaseCurrencyStr = baseCurency;
		this.listOfAllCurrencies = plistOfAllCurrencies;

	}

	// Some currencies are quoted inverted (base/currency and currency/gold), so their rates are reciprocated.
	public void fetchRates() throws IOException {
		// Symbols follow Yahoo's "ABCXYZ=X" form, two per currency; for base EUR and currency USD
		// the loop adds "USDEUR=X" and "XAUUSD=X".
		ArrayList<String> list = new ArrayList<>();
		int i;
		if (listOfAllCurrencies != null) {
			for (i = 0; i < listOfAllCurrencies.size(); i++) {
				Curr c = listOfAllCurrencies.get(i);
				if ((c.getDisplayed()) && (!c.getCurrcode().equals(BaseCurrencyStr))) {
					if ((c.getCurrcode().equals("IDR")) || (c.getCurrcode().equals("BYR")) || (c.getCurrcode().equals("IRR")) || (c.getCurrcode().equals("VND")) || (c.getCurrcode().equals("STD"))
							|| (c.getCurrcode().equals("LAK"))) {
						// For base USD and currency IDR this adds "USDIDR=X" and "IDRXAU=X".
						list.add(BaseCurrencyStr + c.getCurrcode() + "=X");
						list.add(c.getCurrcode() + "XAU" + "=X");
					} else {
						list.add(c.getCurrcode() + BaseCurrencyStr + "=X");
						list.add("XAU" + c.getCurrcode() + "=X");
					}

				}
			}
			// The gold-in-base symbol is added once, after all currency pairs.
			list.add("XAU" + BaseCurrencyStr + "=X");
			String[] symbols = list.toArray(new String[list.size()]);
			try {
				// One network call returns the quotes for every symbol, keyed by the symbol
				// string, and the second loop looks them up with the same strings it built.
				Map<String, FxQuote> FxQuotes = YahooFinance.getFx(symbols);
				for (i = 0; i < listOfAllCurrencies.size(); i++) {
					Curr c = listOfAllCurrencies.get(i);
					if ((c.getDisplayed()) && (!c.getCurrcode().equals(BaseCurrencyStr))) {
						if ((c.getCurrcode().equals("IDR")) || (c.getCurrcode().equals("BYR")) || (c.getCurrcode().equals("IRR")) || (c.getCurrcode().equals("VND")) || (c.getCurrcode().equals("STD"))
								|| (c.getCurrcode().equals("LAK"))) {
							FxQuote fx = FxQuotes.get(BaseCurrencyStr + c.getCurrcode() + "=X");
							FxQuote fxgold = FxQuotes.get(c.getCurrcode() + "XAU" + "=X");
							BigDecimal b = fx.getPrice();
							BigDecimal bgold = fxgold.getPrice();
							// Taking the reciprocal puts these rates in the same direction as the
							// other branch; a USDIDR price of 15000 gives 1/15000, about
							// 0.0000667.
							c.setTcmbda(1 / (b.floatValue()));
							c.setGoldConv( 1 / (bgold.floatValue()));
						} else {
							FxQuote fx = FxQuotes.get(c.getCurrcode() + BaseCurrencyStr + "=X");
							FxQuote fxgold = FxQuotes.get("XAU" + c.getCurrcode() + "=X");
							BigDecimal b = fx.getPrice();
							BigDecimal bgold = fxgold.getPrice();
							c.setTcmbda(b.floatValue());
							c.setGoldConv(bgold.floatValue());
						}
					}
				}

				list.add("XAU" + BaseCurrencyStr + "=X");
				FxQuote fxgoldbase = FxQuotes.get("XAU" + BaseCurrencyStr + "=X");
				BigDecimal bgoldbase = fxgoldbase.getPrice();
				goldtobase=	 (bgoldbase.floatValue());
			} catch (Exception e) {
				goldtobase=0;

			}


		}

	}




	@Override
	protected ArrayList<Curr> doInBackground(final Void... params) {
		try {
			// An IOException is only printed, and the post-execute step still runs with whatever
			// rates were set.
			fetchRates();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return (conversionList);
	}



	@Override
	public void onPostExecute(final ArrayList<Curr> result) {
		hideProgress();
		// The activity gets the mutated currency list rather than the task's result.
		this.context.setMainList(listOfAllCurrencies);
		this.context.setGoldToBase(goldtobase);
		this.context.initAdapter(false);
	}

	@Override
	public void onPreExecute() {
		m_ProgressDialog = new ProgressDialog(this.context);
		// The dialog's context is unwrapped to its base context so the Activity check below sees
		// the activity itself.
		Context context = ((ContextWrapper) m_ProgressDialog.getContext()).getBaseContext();

		String lang = Locale.getDefault().getLanguage();
		if (lang.equals("tr")) {
			m_ProgressDialog.setTitle("Kur bilgileri guncelleniyor ...");
			m_ProgressDialog.setMessage("Lutfen bekleyin ...");
		} else if (lang.equals("fr")) {
			m_ProgressDialog.setTitle("Mise à jour Taux ...");
			m_ProgressDialog.setMessage("Se il vous plaît Attendez ...");
		} else if (lang.equals("es")) {
			m_ProgressDialog.setTitle("Actualización ...");
			m_ProgressDialog.setMessage("Por favor Espere ...");
		} else if (lang.equals("de")) {
			m_ProgressDialog.setTitle("Aktualisieren ...");
			m_ProgressDialog.setMessage("Bitte warten ...");
		} else if (lang.equals("ru")) {
			m_ProgressDialog.setTitle("Обновление");
			m_ProgressDialog.setMessage("Пожалуйста, подождите ...");
		} else {
			m_ProgressDialog.setTitle("Refreshing Currency Rates ...");
			m_ProgressDialog.setMessage("Please Wait ...");
		}
		m_ProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		m_ProgressDialog.setIndeterminate(true);
		m_ProgressDialog.setCancelable(false);
		// Only show the dialog while the activity is still alive
		if (context instanceof Activity) {
			if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
				m_ProgressDialog.show();
			}
		}


	}

	private void hideProgress() {
		if (m_ProgressDialog != null) {
			if (m_ProgressDialog.isShowing()) {
				Context context = ((ContextWrapper) m_ProgressDialog.getContext()).getBaseContext();

				if (context instanceof Activity) {
					// Dismissal is skipped while the activity is finishing or destroyed.
					if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
						m_ProgressDialog.dismiss();
					}
				} else {
					m_ProgressDialog.dismiss();
				}
			}
			// Clearing the reference makes any later call a no-op.
			m_ProgressDialog = null;
		}
	}

}
