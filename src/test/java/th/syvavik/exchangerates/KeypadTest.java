/*
 * Drives the amount keypad by touching its keys where they are drawn, then checks what reaches the
 * amount field and the rows. QuoteServer's rates are 1 EUR = 1.10 USD and 1 GBP = 1.25 USD, so
 * each expected figure can be traced by hand.
 */
package th.syvavik.exchangerates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeypadTest {

	/**
	 * Taps the keypad's key with this code where it is drawn.
	 */
	private static void press(CurrencyConverterMain main, int code) {
		KeyboardView keypad = (KeyboardView) main.findViewById(R.id.keyboardview);
		for (Keyboard.Key key : keypad.getKeyboard().getKeys()) {
			if (key.codes[0] == code) {
				// A key's x and y are relative to the keyboard's content, so the view padding is
				// added to hit the middle of the key.
				float x = keypad.getPaddingLeft() + key.x + key.width / 2f;
				float y = keypad.getPaddingTop() + key.y + key.height / 2f;
				long now = SystemClock.uptimeMillis();
				// A down and an up 50 ms later make one tap; the idle that follows lets the edit
				// and the conversion finish before the caller reads the screen.
				keypad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
				keypad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
				App.idle();
				return;
			}
		}
		// Reached only when the layout has no key with that primary code.
		throw new AssertionError("no key " + code);
	}

	private static String eurAmount(CurrencyConverterMain main) {
		return App.text(App.row(main, 2), R.id.calculated_amount_txt);
	}

	@Test
	public void keypadAmountConvertsIntoEveryRow() throws Exception {
		CurrencyConverterMain main = App.launch().get();
		View keypad = main.findViewById(R.id.keyboardview);
		// The keypad stays hidden until the amount field is tapped.
		assertEquals(View.GONE, keypad.getVisibility());

		main.findViewById(R.id.base_amount).performClick();
		App.idle();
		assertEquals(View.VISIBLE, keypad.getVisibility());
		press(main, '1');
		press(main, '0');
		press(main, '0');

		assertEquals("100", main.getBaseAmount().getText().toString());
		assertEquals("1 (EUR) = 1.10000 (USD)", App.text(App.row(main, 2), R.id.tcmbdatxt));
		// 100 USD at 1.10 USD per euro gives 100 / 1.1 = 90.909, shown as 90.91; at 1.25 USD per
		// pound it gives 80.00.
		assertEquals("90.91", eurAmount(main));
		assertEquals("80.00", App.text(App.row(main, 3), R.id.calculated_amount_txt));
	}

	@Test
	public void deleteAndAnAmountThatIsNotANumber() throws Exception {
		CurrencyConverterMain main = App.launch().get();
		main.findViewById(R.id.base_amount).performClick();
		press(main, '1');
		press(main, '1');
		// Delete removes the character before the cursor, so "11" becomes "1", and 1 / 1.1 = 0.909
		// shows as 0.91.
		press(main, Keyboard.KEYCODE_DELETE);
		assertEquals("1", main.getBaseAmount().getText().toString());
		assertEquals("0.91", eurAmount(main));

		press(main, Keyboard.KEYCODE_DELETE);
		// Once the field is empty, a lone "." is not a number, and every amount then shows as
		// 0.00.
		press(main, '.');
		assertEquals(".", main.getBaseAmount().getText().toString());
		assertEquals("0.00", eurAmount(main));
	}

	@Test
	public void backHidesTheKeypadFirstThenCloses() throws Exception {
		CurrencyConverterMain main = App.launch().get();
		View keypad = main.findViewById(R.id.keyboardview);
		main.findViewById(R.id.base_amount).performClick();
		press(main, '5');

		// The first back press only hides the open keypad and leaves the screen running; the
		// second one finishes the activity.
		main.onBackPressed();
		assertEquals(View.GONE, keypad.getVisibility());
		assertFalse(main.isFinishing());

		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
