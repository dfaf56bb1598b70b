/*
 * Checks the settings screen and the countdown to the next automatic fetch shown in the action
 * bar. The settings test opens the screen from the main menu, changes its preferences and returns
 * a result, so the main screen applies the new language and timer; the auto-refresh tests advance
 * the main looper's clock by set durations.
 */
package th.syvavik.exchangerates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.calldorado.android.ui.SettingsActivity;
import com.mobeta.android.dslv.DragSortListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Calls the preference's click listener directly, as a tap on the item would.
	 */
	private static void click(Preference preference) {
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
	}

	/**
	 * Activities started from the settings screen are read from the application's shadow.
	 */
	private static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void settingsApplyLanguageAndTimerOnReturn() throws Exception {
		CurrencyConverterMain main = App.launch().get();

		shadowOf(main).clickMenuItem(R.id.settings);
		ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(SetPreferenceActivity.class.getName(), started.intent.getComponent().getClassName());
		Activity settings = Robolectric.buildActivity(SetPreferenceActivity.class, started.intent).setup().get();
		// SetPreferenceActivity places its fragment in android.R.id.content, so the fragment is
		// found there.
		PrefsFragment prefs = (PrefsFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);

		click(prefs.findPreference("terms"));
		assertEquals("http://ciamedia.com/terms-conditions/", nextStarted().getDataString());
		click(prefs.findPreference("caller"));
		Intent caller = nextStarted();
		assertEquals(SettingsActivity.class.getName(), caller.getComponent().getClassName());

		((ListPreference) prefs.findPreference("languages")).setValue("tr");
		((CheckBoxPreference) prefs.findPreference("autoRefreshCheckBox")).setChecked(true);
		// The result is RESULT_CANCELED with no data, yet the main screen still rereads the
		// preferences on return.
		shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		assertEquals("tr", Locale.getDefault().getLanguage());
		// After two seconds the bar is in Turkish and ends with two spaces and the seconds left,
		// here between 50 and 59.
		assertTrue(App.actionBar(main), App.actionBar(main).matches("Son Güncelleme: .*  5[0-9]"));
	}

	@Test
	public void autoRefreshCountsDownAndFetchesAgain() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("autoRefreshCheckBox", true).putString("autoRefreshInterval", "60000").commit();
		ActivityController<CurrencyConverterMain> controller = App.launch();
		CurrencyConverterMain main = controller.get();

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		// Ten seconds after launch the countdown reads between 40 and 59, which allows for the
		// time the launch takes.
		assertTrue(App.actionBar(main), App.actionBar(main).matches("Last Update: .*  [45][0-9]"));
		Curr eur = (Curr) ((DragSortListView) App.list(main)).getInputAdapter().getItem(2);
		eur.setTcmbda(0F);

		// With 65 seconds passed in all, the 60-second interval has run out, so the rates are
		// fetched again and EUR's zeroed rate comes back.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
		assertEquals("1 (EUR) = 1.10000 (USD)", App.text(App.row(main, 2), R.id.tcmbdatxt));

		controller.pause().stop().destroy();
		String shown = App.actionBar(main);
		// Once the activity is destroyed the countdown stops: ten more seconds leave the bar text
		// as it was.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(shown, App.actionBar(main));
	}

	@Test
	public void autoRefreshOffShowsNoCountdown() throws Exception {
		CurrencyConverterMain main = App.launch().get();

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

		// Without auto refresh, the bar shows only the date and time of the last update, with no
		// countdown.
		assertTrue(App.actionBar(main), App.actionBar(main).matches("Last Update: \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));
	}
}
