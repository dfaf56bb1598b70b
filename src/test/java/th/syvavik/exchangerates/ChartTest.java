/*
 * Checks the chart screen: which query QuoteServer receives for the default interval and for a
 * chosen one, that swapping the pair reverses both the query and the flags, and that a failed
 * download shows a toast. open() launches the screen for USD to EUR in English with background
 * work run inline, so each step has finished once the main looper is idle.
 */
package th.syvavik.exchangerates;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.List;

import quoteserver.QuoteServer;

@RunWith(RobolectricTestRunner.class)
public class ChartTest {

	private static LoadImageActivity open() throws Exception {
		QuoteServer.start();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadImageActivity.class)
				.putExtra("BaseCurrencyStr", "USD").putExtra("CurrentCurrCode", "EUR").putExtra("langPref", "en");
		LoadImageActivity chart = Robolectric.buildActivity(LoadImageActivity.class, intent).setup().get();
		App.idle();
		return chart;
	}

	/**
	 * Returns the newest query string QuoteServer has recorded, and throws if no chart has been
	 * requested yet.
	 */
	private static String lastChartRequest() {
		List<String> requests = QuoteServer.chartRequests();
		return requests.get(requests.size() - 1);
	}

	/**
	 * Returns the resource id the ImageView's drawable was created from, so a flag can be compared
	 * with R.drawable ids.
	 */
	private static int flag(LoadImageActivity chart, int id) {
		return shadowOf(((ImageView) chart.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void chartLoadsAndButtonsPickIntervalAndPair() throws Exception {
		LoadImageActivity chart = open();
		// Seven days is the interval used before any button is pressed, and the loaded image is
		// 512 pixels wide.
		assertEquals("s=USDEUR=x&t=7d&z=m", lastChartRequest());
		BitmapDrawable image = (BitmapDrawable) ((ImageView) chart.findViewById(R.id.img)).getDrawable();
		assertEquals(512, image.getBitmap().getWidth());

		chart.findViewById(R.id.load1y).performClick();
		App.idle();
		assertEquals("s=USDEUR=x&t=1y&z=m", lastChartRequest());

		// The arrows swap base and target but keep the last interval: USDEUR with 1y becomes
		// EURUSD with 1y, and the two flags swap as well.
		chart.findViewById(R.id.arrows).performClick();
		App.idle();
		assertEquals("s=EURUSD=x&t=1y&z=m", lastChartRequest());
		assertEquals(R.drawable.eur, flag(chart, R.id.from_flag));
		assertEquals(R.drawable.usd, flag(chart, R.id.to_flag));
	}

	@Test
	public void failedLoadShowsToast() throws Exception {
		LoadImageActivity chart = open();
		String proxyPort = System.getProperty("http.proxyPort");
		// Binding port 0 gets a free port, and closing the socket at the end of the try leaves
		// nothing listening there, so HTTP traffic sent through http.proxyPort cannot connect.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		}
		try {
			chart.findViewById(R.id.load1m).performClick();
			App.idle();
		} finally {
			// The earlier value is put back even if the click throws, so later tests keep their
			// proxy setting.
			System.setProperty("http.proxyPort", proxyPort);
		}
		assertEquals("Image Does Not exist or Network Error", ShadowToast.getTextOfLatestToast());
	}
}
