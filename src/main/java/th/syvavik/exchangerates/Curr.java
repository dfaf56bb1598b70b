/*
 * Holds one currency row: its display text, code, three string values, a float rate, several state
 * flags and an order index. It passes between Android components as a Parcelable, so writeToParcel
 * and readFromParcel must keep the same field order. It also declares Serializable. Lists are
 * ordered by the order index through CurrCodeComparator. getCurrcodeToSort gives a string key that
 * moves TRY, USD and EUR ahead of the other codes.
 */
package th.syvavik.exchangerates;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Comparator;

public class Curr implements Serializable, Parcelable {
	private String currencyText;
	private String currcode;
	private String tcmbds;
	private String tcmbea;
	private String tcmbes;
	private float tcmbda = 0.00F;
	private float goldconversion = 0.00F;
	private int mData;
	/**
	 * Stays -1 until setOrderIndex is called, so with the ascending comparators such items sort
	 * before any index of zero or more.
	 */
	private int index = -1;
	private boolean isThisNewItem = false;
	private boolean isCurrentlyActive = false;
	private boolean setreversed = false;

	private boolean currenyUpdated;
	private boolean displayed;

	// This is the static 'CREATOR'
	public static final Parcelable.Creator<Curr> CREATOR = new Parcelable.Creator<Curr>() {
		// Parcelable unmarshalling calls this; it passes to the Parcel constructor, which reads
		// the fields in writeToParcel's order.
		public Curr createFromParcel(Parcel in) {
			return new Curr(in);
		}

		public Curr[] newArray(int size) {
			return new Curr[size];
		}
	};

	public Curr() {
	}

	// constructor
	public Curr(Parcel in) {
		readFromParcel(in);
	}

	public void setText(String pText) {
		this.currencyText = pText;
	}

	public void setCurrCode(String p_currcode) {
		this.currcode = p_currcode;
	}

	public void setTcmbda(float p_tcmbda) {
		this.tcmbda = p_tcmbda;
	}

	public void setTcmbds(String p_tcmbds) {
		this.tcmbds = p_tcmbds;
	}

	public void setTcmbea(String p_tcmbea) {
		this.tcmbea = p_tcmbea;
	}

	public void setOrderIndex(int p_index) {
		this.index = p_index;
	}

	public void setTcmbes(String p_tcmbes) {
		this.tcmbes = p_tcmbes;
	}

	public void setGoldConv(float p_goldconv) {
		this.goldconversion = p_goldconv;
	}

	public void setDisplayed(Boolean pDisplayed) {
		this.displayed = pDisplayed;
	}

	public void setCurrencyUpdated(boolean p_currencyUpdated) {
		this.currenyUpdated = p_currencyUpdated;
	}

	public void setAsNewItem(boolean p_NewItem) {
		this.isThisNewItem = p_NewItem;
	}

	public void setCurrentlyActiveItem(boolean p_CurrentlyActive) {
		this.isCurrentlyActive = p_CurrentlyActive;
	}

	public void setSetreversed(boolean p_reversed) {
		this.setreversed = p_reversed;
	}

	public String getCurrencyText() {
		return currencyText;
	}

	public String getCurrcode() {
		return currcode;
	}
	
	// sort key that puts TRY 1st, USD 2nd, EUR 3rd
	
	public String getCurrcodeToSort() {
		    // currcode must be set, or equals throws NullPointerException. Traced: "AAAAATRY"
		    // comes before "AAAAUSD" at the fifth character ('A' < 'U'). "AAAAUSD" comes before
		    // "AAAEUR" at the fourth ('A' < 'E'). "AAAEUR" comes before a plain code such as "AUD"
		    // at the second.
		    if(currcode.equals("TRY") )
			return "AAAAA"+ currcode;
		else if(currcode.equals("USD"))
			return "AAAA"+ currcode;
		else if(currcode.equals("EUR"))
			return "AAA"+ currcode;
		else
	      return currcode;	
	}

	public int getOrderIndex() {
		return index;
	}

	public Boolean getCurrencyUpdated() {
		return this.currenyUpdated;
	}

	public float getTcmbda() {
		return tcmbda;
	}

	public String getTcmbds() {
		return tcmbds;
	}

	public String getTcmbea() {
		return tcmbea;
	}

	public String getTcmbes() {
		return tcmbes;
	}

	public float getGoldConv() {
		return goldconversion;
	}

	public boolean getDisplayed() {
		return displayed;
	}

	public boolean getAsNewItem() {
		return isThisNewItem;
	}

	public boolean isCurrentlyActive() {
		return isCurrentlyActive;
	}

	public boolean getSetReversed() {
		return setreversed;
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Nine values are written. goldconversion, isCurrentlyActive, setreversed, currenyUpdated and
	 * mData are not written, so a copy read back holds 0, false, false, false and 0 for them.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(currencyText);
		dest.writeString(currcode);
		dest.writeFloat(tcmbda);
		dest.writeString(tcmbds);
		dest.writeString(tcmbea);
		dest.writeString(tcmbes);
		dest.writeInt(index);
		// Each boolean is stored as one byte, 1 for true and 0 for false.
		dest.writeByte((byte) (displayed ? 1 : 0));
		dest.writeByte((byte) (isThisNewItem ? 1 : 0));
	}

	/**
	 * Reads must match writeToParcel one for one in type and order. A field added to only one side
	 * shifts every value read after it.
	 */
	public void readFromParcel(Parcel source) {
		currencyText = source.readString();
		currcode = source.readString();
		tcmbda = source.readFloat();
		tcmbds = source.readString();
		tcmbea = source.readString();
		tcmbes = source.readString();
		index = source.readInt();
		// Any nonzero byte reads as true.
		displayed = source.readByte() == 0 ? false : true;
		isThisNewItem = source.readByte() == 0 ? false : true;
	}

	/**
	 * Compares order indexes as numbers.
	 */
	public static Comparator<Curr> CurrCodeComparator = new Comparator<Curr>() {
		// Integer.compare gives the right sign for any two indexes, including the -1 default.
		public int compare(Curr c1, Curr c2) {
			int index1 = c1.getOrderIndex();
			int index2 = c2.getOrderIndex();

			// ascending order
			return Integer.compare(index1, index2);
		}
	};
}
