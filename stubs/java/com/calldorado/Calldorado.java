// Stand-in for the Calldorado caller-ID and advertising SDK, which no registry here serves.
// It starts nothing: the app depends on none of it.
package com.calldorado;

import android.content.Context;

public class Calldorado {
	public static void startCalldorado(Context context) {
	}
}
