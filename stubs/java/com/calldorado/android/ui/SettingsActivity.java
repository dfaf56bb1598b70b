// Stand-in for the Calldorado SDK's caller-ID settings screen: it shows one line saying so.
package com.calldorado.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class SettingsActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("Caller ID settings (stand-in for the Calldorado SDK)");
		setContentView(text);
	}
}
