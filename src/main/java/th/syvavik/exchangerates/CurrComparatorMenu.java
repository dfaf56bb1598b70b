package th.syvavik.exchangerates;

import java.io.Serializable;
import java.util.Comparator;

public class CurrComparatorMenu implements Comparator<Curr>, Serializable{
	/**
	 * Alphabetical by code. toUpperCase uses the default locale, and a null code throws.
	 */
	public int compare( final Curr d, final Curr d1) {
		// ignore case, for upper and lower letter compare in same level
		    return d.getCurrcode().toUpperCase().compareTo(d1.getCurrcode().toUpperCase());
	 }
}
