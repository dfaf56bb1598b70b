package th.syvavik.exchangerates;

import android.app.Activity;
import android.os.Bundle;

/**
 * Settings screen: shows PrefsFragment. The main screen reloads the preferences when it returns.
 */
public class SetPreferenceActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFragmentManager().beginTransaction().replace(android.R.id.content, new PrefsFragment()).commit();
	}
}
