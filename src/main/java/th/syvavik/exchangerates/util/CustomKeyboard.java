package th.syvavik.exchangerates.util;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import th.syvavik.exchangerates.CurrencyConverterMain;

/**
 * The amount keypad: digits, decimal point, delete and hide. It edits the main screen's amount
 * field at its cursor and converts the rows again after every key.
 */
public class CustomKeyboard {

	private KeyboardView mKeyboardView;
	private CurrencyConverterMain mHostActivity;

	private KeyboardView.OnKeyboardActionListener mOnKeyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
		@Override
		public void onKey(int primaryCode, int[] keyCodes) {
			if (primaryCode == Keyboard.KEYCODE_CANCEL) {
				hideCustomKeyboard();
				return;
			}
			EditText edittext = mHostActivity.getBaseAmount();
			Editable editable = edittext.getText();
			int start = Math.max(edittext.getSelectionStart(), 0);
			if (primaryCode == Keyboard.KEYCODE_DELETE) {
				if (start > 0) editable.delete(start - 1, start);
			} else {
				editable.insert(start, Character.toString((char) primaryCode));
			}
			mHostActivity.initAdapter(false);
		}

		@Override public void onPress(int primaryCode) { }
		@Override public void onRelease(int primaryCode) { }
		@Override public void onText(CharSequence text) { }
		@Override public void swipeLeft() { }
		@Override public void swipeRight() { }
		@Override public void swipeDown() { }
		@Override public void swipeUp() { }
	};

	/**
	 * Binds the KeyboardView with the id viewid to a keypad built from the xml layout layoutid.
	 */
	public CustomKeyboard(CurrencyConverterMain host, int viewid, int layoutid) {
		mHostActivity = host;
		mKeyboardView = (KeyboardView) host.findViewById(viewid);
		mKeyboardView.setKeyboard(new Keyboard(host, layoutid));
		mKeyboardView.setPreviewEnabled(false);
		mKeyboardView.setOnKeyboardActionListener(mOnKeyboardActionListener);
	}

	public boolean isCustomKeyboardVisible() {
		return mKeyboardView.getVisibility() == View.VISIBLE;
	}

	private void showCustomKeyboard(View v) {
		mKeyboardView.setVisibility(View.VISIBLE);
		mKeyboardView.setEnabled(true);
		((InputMethodManager) mHostActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	public void hideCustomKeyboard() {
		mKeyboardView.setVisibility(View.GONE);
		mKeyboardView.setEnabled(false);
	}

	/**
	 * The field with the id resid opens this keypad, not the system keyboard, when it is tapped or
	 * gets focus, and hides it when it loses focus.
	 */
	public void registerEditText(int resid) {
		EditText edittext = (EditText) mHostActivity.findViewById(resid);
		edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) showCustomKeyboard(v);
				else hideCustomKeyboard();
			}
		});
		edittext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCustomKeyboard(v);
			}
		});
		// The touch is handled with the input type switched off, so that the system keyboard does
		// not open, while the cursor still moves.
		edittext.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				EditText edittext = (EditText) v;
				int inType = edittext.getInputType();
				edittext.setInputType(InputType.TYPE_NULL);
				edittext.onTouchEvent(event);
				edittext.setInputType(inType);
				return true;
			}
		});
	}
}
