package th.syvavik.exchangerates;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;

import quoteserver.QuoteServer;

/**
 * Starts the app under Robolectric as the launcher does, against the quote stand-in, and reads
 * what its screens show.
 */
final class App {
	static ActivityController<CurrencyConverterMain> launch() throws IOException {
		QuoteServer.start();
		// Background work runs at once, so that each step is done when the main looper is idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		ActivityController<CurrencyConverterMain> controller = Robolectric.buildActivity(CurrencyConverterMain.class, launcher).setup();
		idle();
		return controller;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ListView list(CurrencyConverterMain main) {
		return (ListView) main.findViewById(R.id.mainlist);
	}

	static View row(CurrencyConverterMain main, int position) {
		ListView list = list(main);
		return list.getAdapter().getView(position, null, list);
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	static String actionBar(CurrencyConverterMain main) {
		return ((TextView) main.getSupportActionBar().getCustomView()).getText().toString();
	}
}
