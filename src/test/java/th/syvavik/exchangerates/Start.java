package th.syvavik.exchangerates;

import android.widget.EditText;
import android.widget.ListView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the main screen against the quote stand-in and prints what it shows.
 * Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void showMainScreen() throws Exception {
		CurrencyConverterMain main = App.launch().get();
		System.out.println();
		System.out.println("Action bar:  " + App.actionBar(main));
		System.out.println("Amount hint: " + ((EditText) main.findViewById(R.id.base_amount)).getHint());
		ListView list = App.list(main);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = App.row(main, i);
			System.out.println(String.format("%-4s %-28s %s", App.text(row, R.id.calculated_amount_curr),
					App.text(row, R.id.tcmbdatxt), App.text(row, R.id.calculated_amount_txt)));
		}
		System.out.println(App.text(main.getWindow().getDecorView(), R.id.gold_txt));
	}
}
