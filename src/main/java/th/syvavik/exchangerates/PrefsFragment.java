/*
 * Shows the settings screen from the settings_menu XML and makes two of its entries act as links:
 * "caller" opens SettingsActivity and "terms" opens a web page in a browser.
 */
package th.syvavik.exchangerates;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.calldorado.android.ui.SettingsActivity;

public class PrefsFragment extends PreferenceFragment {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings_menu);
		// findPreference returns null when the key is missing from the XML, so both keys must
		// exist or setting the listener throws.
		Preference myPref = findPreference("caller");

		myPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			public boolean onPreferenceClick(Preference preference) {

				Intent i = new Intent(getActivity(), SettingsActivity.class);
						// Starts SettingsActivity in a new task, clears activities above an
						// existing instance and keeps it out of the recents list.
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_CLEAR_TOP |
					Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				startActivity(i);

				// Returning true marks the click as handled.
				return true;
			}
		});

		Preference myPref1 = findPreference("terms");

		myPref1.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			public boolean onPreferenceClick(Preference preference) {

				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				intent.setData(Uri.parse("http://ciamedia.com/terms-conditions/"));
				startActivity(intent);
				return true;
			}
		});
	}
}
