/*
 * Checks the main screen against the rates QuoteServer serves: what the first launch shows in
 * English and in Turkish, what tapping, dropping and refreshing do, that the list, the base and
 * the gold price survive an offline restart, the share text, and when the rating prompt appears.
 * Each test starts from App.launch(), and the helpers read the rows, the hint, the gold line and
 * the shown dialogs back as text.
 */
package th.syvavik.exchangerates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.mobeta.android.dslv.DragSortListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/**
	 * Builds one string per adapter position: the rate line, a space, then the converted amount.
	 */
	private static List<String> rows(CurrencyConverterMain main) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < App.list(main).getAdapter().getCount(); i++) {
			View row = App.row(main, i);
			rows.add(App.text(row, R.id.tcmbdatxt) + " " + App.text(row, R.id.calculated_amount_txt));
		}
		return rows;
	}

	private static String gold(CurrencyConverterMain main) {
		return App.text(main.getWindow().getDecorView(), R.id.gold_txt);
	}

	private static String hint(CurrencyConverterMain main) {
		return ((EditText) main.findViewById(R.id.base_amount)).getHint().toString();
	}

	/**
	 * Collects every dialog shown so far in the test whose title equals the given text, including
	 * dialogs from earlier launches in the same test.
	 */
	private static List<Dialog> dialogs(String title) {
		List<Dialog> dialogs = new ArrayList<>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (title.equals(String.valueOf(shadowOf(dialog).getTitle()))) {
				dialogs.add(dialog);
			}
		}
		return dialogs;
	}

	@Test
	public void startShowsWelcomeAndLiveRates() throws Exception {
		CurrencyConverterMain main = App.launch().get();

		// The welcome dialog appears once, and with no amount typed each row shows 0.00.
		assertEquals(1, dialogs("Welcome!").size());
		assertEquals(" Click to enter amount in (USD)", hint(main));
		assertEquals(List.of("1 (CHF) = 1.13636 (USD) 0.00", "1 (JPY) = 0.00667 (USD) 0.00",
				"1 (EUR) = 1.10000 (USD) 0.00", "1 (GBP) = 1.25000 (USD) 0.00"), rows(main));
		assertEquals("Gold gr : 64.30 / Ounce: 2,000.00 (USD)", gold(main));
		assertTrue(App.actionBar(main).startsWith("Last Update: "));
	}

	@Test
	public void baseCurrencyFollowsTheLanguage() throws Exception {
		// With "tr" saved as the language, the base becomes TRY and the list holds five rows; the
		// numbers follow Turkish formatting, with a comma as the decimal separator.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("languages", "tr").commit();
		CurrencyConverterMain main = App.launch().get();

		assertEquals(" (TRY) tutar girin", hint(main));
		assertEquals(1, dialogs("Hoşgeldiniz!").size());
		assertEquals(5, App.list(main).getAdapter().getCount());
		assertEquals("1 (USD) = 32,50000 (TRY)", App.text(App.row(main, 2), R.id.tcmbdatxt));
		assertTrue(gold(main).endsWith("(TRY)"));
		assertTrue(App.actionBar(main).startsWith("Son Güncelleme: "));
	}

	@Test
	public void tappedRowBecomesTheBase() throws Exception {
		CurrencyConverterMain main = App.launch().get();
		ListView list = App.list(main);

		list.performItemClick(App.row(main, 2), 2, 2);
		App.idle();

		assertEquals("Base Currency is EUR", ShadowToast.getTextOfLatestToast());
		assertEurIsTheBase(main);
	}

	@Test
	public void tappedRowWithoutARateRewritesNoRate() throws Exception {
		CurrencyConverterMain main = App.launch().get();
		((Curr) ((DragSortListView) App.list(main)).getInputAdapter().getItem(2)).setTcmbda(0F);

		// Because EUR's rate was set to zero before the tap, no row is divided: the others keep
		// their USD figures under the EUR label, and USD itself shows 0.00000.
		App.list(main).performItemClick(App.row(main, 2), 2, 2);
		App.idle();

		assertEquals(List.of("1 (CHF) = 1.13636 (EUR) 0.00", "1 (JPY) = 0.00667 (EUR) 0.00",
				"1 (USD) = 0.00000 (EUR) 0.00", "1 (GBP) = 1.25000 (EUR) 0.00"), rows(main));
	}

	/**
	 * This is the screen once EUR is the base: every rate and the gold price are divided by EUR's
	 * 1.10 USD, for example GBP 1.25 / 1.1 = 1.13636, USD 1 / 1.1 = 0.90909 and gold 2,000 / 1.1 =
	 * 1,818.18 per ounce.
	 */
	private static void assertEurIsTheBase(CurrencyConverterMain main) {
		assertEquals(" Click to enter amount in (EUR)", hint(main));
		assertEquals(List.of("1 (CHF) = 1.03306 (EUR) 0.00", "1 (JPY) = 0.00606 (EUR) 0.00",
				"1 (USD) = 0.90909 (EUR) 0.00", "1 (GBP) = 1.13636 (EUR) 0.00"), rows(main));
		assertEquals("Gold gr : 58.46 / Ounce: 1,818.18 (EUR)", gold(main));
	}

	@Test
	public void droppedRowMovesAndIndexesFollow() throws Exception {
		CurrencyConverterMain main = App.launch().get();
		DragSortListView list = (DragSortListView) App.list(main);
		// The drop listener is a private field of the list, so reading it by reflection lets the
		// test call drop(0, 3) directly, with no drag gesture.
		Field dropListener = DragSortListView.class.getDeclaredField("mDropListener");
		dropListener.setAccessible(true);

		((DragSortListView.DropListener) dropListener.get(list)).drop(0, 3);

		// Moving position 0 to 3 takes CHF out of CHF, JPY, EUR, GBP and puts it last, and each
		// item's order index is renumbered to match its new position.
		List<String> codes = new ArrayList<>();
		for (int i = 0; i < list.getInputAdapter().getCount(); i++) {
			Curr curr = (Curr) list.getInputAdapter().getItem(i);
			codes.add(curr.getCurrcode());
			assertEquals(i, curr.getOrderIndex());
		}
		assertEquals(List.of("JPY", "EUR", "GBP", "CHF"), codes);

		// The comparator orders by order index as a number: 2 comes before 10, where a text
		// comparison would put "10" first.
		Curr tenth = new Curr();
		tenth.setOrderIndex(10);
		Curr second = new Curr();
		second.setOrderIndex(2);
		List<Curr> sorted = new ArrayList<>(List.of(tenth, second));
		sorted.sort(Curr.CurrCodeComparator);
		assertEquals(List.of(second, tenth), sorted);
	}

	/**
	 * Robolectric's connectivity shadow is left with no active network, so ConnDetect reports no
	 * connection.
	 */
	private static void offline(Context context) {
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void refreshFetchesAgainOrShowsNoConnection() throws Exception {
		CurrencyConverterMain main = App.launch().get();
		((Curr) ((DragSortListView) App.list(main)).getInputAdapter().getItem(2)).setTcmbda(0F);
		// EUR's rate was zeroed first, so seeing 1.10000 again shows that the refresh fetched the
		// rates anew.
		main.findViewById(R.id.refresh_img).performClick();
		App.idle();
		assertEquals("1 (EUR) = 1.10000 (USD)", App.text(App.row(main, 2), R.id.tcmbdatxt));

		offline(main);
		int dialogs = ShadowDialog.getShownDialogs().size();

		main.findViewById(R.id.refresh_img).performClick();
		App.idle();

		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No Connection !", shadowOf(alert).getTitle().toString());
		// Offline, a refresh adds exactly one dialog, the no-connection alert.
		assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void listBaseAndGoldComeBackAfterRestart() throws Exception {
		ActivityController<CurrencyConverterMain> first = App.launch();
		App.list(first.get()).performItemClick(App.row(first.get(), 2), 2, 2);
		App.idle();
		// The first screen is torn down after EUR has become the base, so the second launch starts
		// a new activity.
		first.pause().stop().destroy();
		// Offline, so that what the screen shows can only come from the saved file.
		offline(first.get());

		CurrencyConverterMain main = App.launch().get();

		// The second launch reports no connection, yet it still shows EUR as the base, with its
		// rates and gold price.
		assertEquals("No Connection !", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertEurIsTheBase(main);
	}

	@Test
	public void shareSendsEveryRow() throws Exception {
		CurrencyConverterMain main = App.launch().get();

		shadowOf(main).clickMenuItem(R.id.share_data);

		// The share action starts a chooser that wraps the send intent; the text lists each row
		// with its rate as a plain float, such as 1.1363636 for CHF, not in the five-digit screen
		// format.
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		String body = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(body.contains("1 (CHF)=1.1363636 (USD)\n1 (JPY)=0.006666667 (USD)\n1 (EUR)=1.1 (USD)\n1 (GBP)=1.25 (USD)\n"));
	}

	@Test
	public void ratingAsksOnTheSeventhLaunchAfterThreeDaysUntilNoThanks() throws Exception {
		SharedPreferences rater = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
		long day = 24 * 60 * 60 * 1000L;
		// A launch_count of 6 makes this launch the seventh, but two days since the first launch
		// is too soon, so no prompt appears.
		rater.edit().putLong("launch_count", 6).putLong("date_firstlaunch", System.currentTimeMillis() - 2 * day).commit();
		App.launch();
		assertEquals(0, dialogs("Rate Currency Converter").size());

		// Three days with the same count is enough, and the prompt shows.
		rater.edit().putLong("launch_count", 6).putLong("date_firstlaunch", System.currentTimeMillis() - 3 * day).commit();
		App.launch();
		assertEquals(1, dialogs("Rate Currency Converter").size());
		Dialog dialog = dialogs("Rate Currency Converter").get(0);
		ArrayList<View> noThanks = new ArrayList<>();
		dialog.getWindow().getDecorView().findViewsWithText(noThanks, "No, thanks", View.FIND_VIEWS_WITH_TEXT);
		noThanks.get(0).performClick();
		assertFalse(dialog.isShowing());

		// After "No, thanks" a further launch adds no prompt, since dontshowagain is now saved.
		App.launch();
		assertEquals(1, dialogs("Rate Currency Converter").size());
		assertTrue(rater.getBoolean("dontshowagain", false));
	}
}
