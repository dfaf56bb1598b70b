/*
 * Checks that TcmbWS.fetchRates writes each displayed currency's rate against the base, and its
 * gold figure, back into the list, and that a pair the server cannot price leaves the entries
 * after it unfilled.
 */
package th.syvavik.exchangerates;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TcmbWSTest {

	/**
	 * Entries keep the order of the codes, so the assertions can pick them by position.
	 */
	private static ArrayList<Curr> displayed(String... codes) {
		ArrayList<Curr> list = new ArrayList<>();
		for (String code : codes) {
			Curr c = new Curr();
			c.setCurrCode(code);
			c.setDisplayed(true);
			list.add(c);
		}
		return list;
	}

	@Test
	public void invertedPairsAreTurnedAround() throws Exception {
		ArrayList<Curr> list = displayed("IDR", "EUR", "USD");

		new TcmbWS(App.launch().get(), "USD", list).fetchRates();

		assertEquals(1 / 15800F, list.get(0).getTcmbda(), 1e-10);
		// Each gold figure is 2000 divided by the rate: 2000 / (1/15800) = 31600000, and 2000 /
		// 1.1 ≈ 1818.18.
		assertEquals(31600000F, list.get(0).getGoldConv(), 10);
		assertEquals(1.1F, list.get(1).getTcmbda(), 1e-6);
		assertEquals(1818.18F, list.get(1).getGoldConv(), 0.01);
		// The base currency itself keeps a rate of zero.
		assertEquals(0F, list.get(2).getTcmbda(), 0);
	}

	@Test
	public void aPairTheServerCannotPriceEndsTheUpdate() throws Exception {
		ArrayList<Curr> list = displayed("EUR", "ZZZ", "GBP");

		new TcmbWS(App.launch().get(), "USD", list).fetchRates();

		assertEquals(1.1F, list.get(0).getTcmbda(), 1e-6);
		// GBP comes after the unpriceable ZZZ, so its rate stays zero.
		assertEquals(0F, list.get(2).getTcmbda(), 0);
	}
}
