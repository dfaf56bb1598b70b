/*
 * Orders Curr objects by ascending order index, taken from getOrderIndex.
 */
package th.syvavik.exchangerates;

import java.io.Serializable;
import java.util.Comparator;

public class CurrComparator implements Comparator<Curr>, Serializable{
	public int compare( final Curr d, final Curr d1) {
		 return (d.getOrderIndex()-d1.getOrderIndex());
	 }
}
