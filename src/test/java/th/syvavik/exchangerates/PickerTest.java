/*
 * Checks the currency picker opened by the main screen's add button: ticking and unticking by row
 * and by checkbox, the base that stays ticked, the limits of thirty and of two, cancel and back,
 * search, and the switch between ticked and all currencies. The picker is built from the very
 * intent the main screen started for a result, and returnToMain hands its result back, so each
 * change can be checked in the main list.
 */
package th.syvavik.exchangerates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
	/**
	 * The main screen and the intent it started are kept so that returnToMain can deliver the
	 * picker's result for that same request.
	 */
	private CurrencyConverterMain main;
	private Intent pickerIntent;

	/**
	 * Launches the main screen and opens the picker with its add button.
	 */
	private SubActivity openPicker() throws Exception {
		main = App.launch().get();
		main.findViewById(R.id.addCurrencyBtn).performClick();
		ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
		pickerIntent = started.intent;
		return Robolectric.buildActivity(SubActivity.class, pickerIntent).setup().get();
	}

	/**
	 * Hands the picker's result back to the main screen, as the host does when it closes.
	 */
	private void returnToMain(SubActivity picker) {
		// The picker must already have finished itself, by submit, cancel or back, before its
		// result is handed over.
		assertTrue(picker.isFinishing());
		shadowOf(main).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		App.idle();
	}

	private static ListView list(SubActivity picker) {
		return (ListView) picker.findViewById(R.id.list);
	}

	/**
	 * Returns the codes the picker's adapter currently holds, in order; a search or the show-all
	 * button changes them.
	 */
	private static List<String> shown(SubActivity picker) {
		List<String> codes = new ArrayList<>();
		for (int i = 0; i < list(picker).getAdapter().getCount(); i++) {
			codes.add(((Curr) list(picker).getAdapter().getItem(i)).getCurrcode());
		}
		return codes;
	}

	/**
	 * The row is built anew from the adapter, so its views show the current state of that
	 * currency.
	 */
	private static View row(SubActivity picker, String code) {
		int position = shown(picker).indexOf(code);
		return list(picker).getAdapter().getView(position, null, list(picker));
	}

	private static void tapRow(SubActivity picker, String code) {
		int position = shown(picker).indexOf(code);
		list(picker).performItemClick(row(picker, code), position, position);
	}

	private List<String> mainCodes() {
		List<String> codes = new ArrayList<>();
		for (int i = 0; i < App.list(main).getAdapter().getCount(); i++) {
			codes.add(App.text(App.row(main, i), R.id.calculated_amount_curr));
		}
		return codes;
	}

	@Test
	public void tickedCurrencyIsListedWithItsRate() throws Exception {
		SubActivity picker = openPicker();
		// The picker lists 155 currencies, each shown as its code and name.
		assertEquals(155, shown(picker).size());
		assertEquals("AUD-Australian Dollar", App.text(row(picker, "AUD"), R.id.currency_text));

		tapRow(picker, "AUD");
		picker.findViewById(R.id.submitButton).performClick();
		returnToMain(picker);

		// A newly ticked currency is added at the end of the main list, with its rate taken from
		// the rates fetched at launch.
		assertEquals(List.of("CHF", "JPY", "EUR", "GBP", "AUD"), mainCodes());
		assertEquals("1 (AUD) = 0.65789 (USD)", App.text(App.row(main, 4), R.id.tcmbdatxt));
	}

	@Test
	public void checkboxTicksAndUnticksButNotTheBase() throws Exception {
		SubActivity picker = openPicker();

		CheckBox aud = (CheckBox) row(picker, "AUD").findViewById(R.id.checkBox);
		aud.performClick();
		assertTrue(((Curr) aud.getTag()).getDisplayed());
		CheckBox eur = (CheckBox) row(picker, "EUR").findViewById(R.id.checkBox);
		eur.performClick();
		// EUR starts out ticked, so its checkbox unticks it.
		assertFalse(((Curr) eur.getTag()).getDisplayed());
		CheckBox usd = (CheckBox) row(picker, "USD").findViewById(R.id.checkBox);
		usd.performClick();
		// USD is the base, so its checkbox stays checked and a toast explains why.
		assertTrue(usd.isChecked());
		assertEquals("USD is now your base currency ! Please change your base currency first", ShadowToast.getTextOfLatestToast());

		tapRow(picker, "USD");
		assertTrue(((Curr) usd.getTag()).getDisplayed());
		picker.findViewById(R.id.submitButton).performClick();
		returnToMain(picker);
		// EUR was unticked and AUD ticked; USD, being the base, has no row of its own.
		assertEquals(List.of("CHF", "JPY", "GBP", "AUD"), mainCodes());
	}

	@Test
	public void atMostThirtyAndAtLeastTwo() throws Exception {
		SubActivity picker = openPicker();
		for (String code : shown(picker).subList(0, 26)) {
			tapRow(picker, code);
		}
		// Thirty are ticked after these taps, and any further tick is refused with a toast,
		// leaving the count at thirty.
		assertEquals(30, countTicked(picker));
		tapRow(picker, "ZMW");
		assertEquals(30, countTicked(picker));
		assertEquals("You can select at most 30 currencies !", ShadowToast.getTextOfLatestToast());

		// Unticks everything but the base, leaving only USD ticked, so submit refuses to close.
		for (String code : new ArrayList<>(shown(picker))) {
			if (!code.equals("USD") && ((CheckBox) row(picker, code).findViewById(R.id.checkBox)).isChecked()) {
				tapRow(picker, code);
			}
		}
		picker.findViewById(R.id.submitButton).performClick();
		assertFalse(picker.isFinishing());
		assertEquals("You must select at least two currency code !", ShadowToast.getTextOfLatestToast());
	}

	private static int countTicked(SubActivity picker) {
		int ticked = 0;
		for (int i = 0; i < list(picker).getAdapter().getCount(); i++) {
			ticked += ((Curr) list(picker).getAdapter().getItem(i)).getDisplayed() ? 1 : 0;
		}
		return ticked;
	}

	@Test
	public void cancelAndBackChangeNothing() throws Exception {
		SubActivity picker = openPicker();
		tapRow(picker, "AUD");
		// Cancel here, and the back key on the second opening, close the picker without changing
		// the main list, even with AUD ticked.
		picker.findViewById(R.id.cancelButton).performClick();
		returnToMain(picker);
		assertEquals(List.of("CHF", "JPY", "EUR", "GBP"), mainCodes());

		main.findViewById(R.id.addCurrencyBtn).performClick();
		pickerIntent = shadowOf(main).getNextStartedActivityForResult().intent;
		picker = Robolectric.buildActivity(SubActivity.class, pickerIntent).setup().get();
		tapRow(picker, "AUD");
		picker.onBackPressed();
		returnToMain(picker);
		assertEquals(List.of("CHF", "JPY", "EUR", "GBP"), mainCodes());
	}

	@Test
	public void searchFiltersByCodeAndName() throws Exception {
		SubActivity picker = openPicker();
		EditText search = (EditText) picker.findViewById(R.id.inputSearch);

		// Search matches the code regardless of case, and also the currency name; while a search
		// is active the show-all button is disabled.
		search.setText("jpy");
		assertEquals(List.of("JPY"), shown(picker));
		search.setText("Swiss");
		assertEquals(List.of("CHF"), shown(picker));
		assertFalse(picker.findViewById(R.id.showAll).isEnabled());

		// An empty search shows all 155 again.
		search.setText("");
		assertEquals(155, shown(picker).size());
	}

	@Test
	public void showSelectedThenShowAll() throws Exception {
		SubActivity picker = openPicker();
		Button showAll = (Button) picker.findViewById(R.id.showAll);

		// The first click shows only the ticked currencies, sorted by code rather than in the main
		// list's order.
		showAll.performClick();
		assertEquals(List.of("CHF", "EUR", "GBP", "JPY", "USD"), shown(picker));
		tapRow(picker, "GBP");
		// Unticking GBP leaves it in this view, at position 2, until the list is switched.
		assertFalse(((Curr) list(picker).getAdapter().getItem(2)).getDisplayed());

		showAll.performClick();
		assertEquals(155, shown(picker).size());
	}
}
