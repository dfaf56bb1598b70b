/*
 * Lets the user choose which currencies to display. It builds a fixed catalogue of currency
 * entries, marks the ones passed in by the caller as selected, and shows them in a checkable list
 * that a search box or a show-selected toggle can narrow. Selection state lives on the shared Curr
 * objects (displayed, currently-active and new-item flags) and in the counter activedItemCounter.
 * Both the row click handler and the per-row checkbox handler update that counter, which blocks
 * adding past 30 and applying with fewer than 2. The base currency cannot be deselected, and it is
 * forced on when its row is drawn. On apply, the selected non-base entries are renumbered and
 * returned in a result Intent; on cancel or back only a cancel flag is returned.
 */
package th.syvavik.exchangerates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import th.syvavik.exchangerates.util.TextTranslation;

public class SubActivity extends Activity {
	ListView listView;
	Button applyButton;
	Button cancelButton;
	Button showallButton;
	EditText inputSearch;
	RowAdapter adapter;
	
	/**
	 * Language code received from the caller. It picks the translated currency names in
	 * setAllCurrencyList and is passed back unchanged on apply.
	 */
	private String langPref;
	/**
	 * Full catalogue built in setAllCurrencyList and the backing list of the unfiltered view.
	 * removeUnusedCurrencies replaces it with only the kept entries just before the result is
	 * sent.
	 */
	private ArrayList<Curr> listOfAllCurrencies 	= null;
	/**
	 * Entries the caller currently shows, read from the incoming extra "listOfAllCurrencies". Only
	 * their codes and order indexes are used, to preselect catalogue entries.
	 */
	private ArrayList<Curr> currentlyActiveCurrencies = null;
	/**
	 * Code of the base currency, set from the incoming extras in onCreate. Its row can never be
	 * unchecked, and it is left out of the returned list.
	 */
	private String BaseCurrencyStr = "";
	/**
	 * Number of entries whose displayed flag is set, including the base once it is drawn or
	 * preselected. The click handlers move it by one per toggle; apply needs at least 2 and adding
	 * stops at 30.
	 */
	private int activedItemCounter = 0;
	/**
	 * Currently filtered view (search results or selected-only), or null when the full list is
	 * shown. The row click handler uses it to map a position to an entry. removeUnusedCurrencies
	 * also reuses it as its output list.
	 */
	ArrayList<Curr> tempArrayList;
	/**
	 * setAllCurrencyList
	 * @param activeCurrList
	 */
	private void setAllCurrencyList(ArrayList<Curr> activeCurrList) {
		// Reset because setActiveListInfo recounts the preselected entries from zero. The
		// catalogue list itself is not cleared, so this method is only meant to run once per fresh
		// list, as onCreate does.
		activedItemCounter = 0;
		String setuplang = langPref;
		// Each block below creates one entry with its code and its name translated for langPref,
		// then appends it. Their order here is only the starting order, since initAdapter re-sorts
		// the full list before display.
		Curr s0 = new Curr();		
	    s0.setCurrCode("TRY");
	    s0.setText(TextTranslation.getCurrencyText(setuplang, s0.getCurrcode()));	    
	    listOfAllCurrencies.add(s0);
	    Curr s1 = new Curr();		
	    s1.setCurrCode("USD");
	    s1.setText(TextTranslation.getCurrencyText(setuplang, s1.getCurrcode()));	    
	    listOfAllCurrencies.add(s1);
	    Curr s2 = new Curr();		
	    s2.setCurrCode("EUR");
	    s2.setText(TextTranslation.getCurrencyText(setuplang, s2.getCurrcode()));	    
	    listOfAllCurrencies.add(s2);
	    Curr s3 = new Curr();
	    s3.setCurrCode("JPY");
	    s3.setText(TextTranslation.getCurrencyText(setuplang, s3.getCurrcode()));	    
	    listOfAllCurrencies.add(s3);
	    Curr s4 = new Curr();	
	    s4.setCurrCode("GBP");
	    s4.setText(TextTranslation.getCurrencyText(setuplang, s4.getCurrcode()));	    
	    listOfAllCurrencies.add(s4);
	    Curr s5 = new Curr();	
	    s5.setCurrCode("AUD");
	    s5.setText(TextTranslation.getCurrencyText(setuplang, s5.getCurrcode()));	    
	    listOfAllCurrencies.add(s5);
	    Curr s6 = new Curr();	
	    s6.setCurrCode("CHF");
	    s6.setText(TextTranslation.getCurrencyText(setuplang, s6.getCurrcode()));
	    listOfAllCurrencies.add(s6);
	    Curr s7 = new Curr();	
	    s7.setCurrCode("CAD");
	    s7.setText(TextTranslation.getCurrencyText(setuplang, s7.getCurrcode()));
	    listOfAllCurrencies.add(s7);
	    Curr s8 = new Curr();
	    s8.setCurrCode("CNY");
	    s8.setText(TextTranslation.getCurrencyText(setuplang, s8.getCurrcode()));
	    listOfAllCurrencies.add(s8);
	    Curr s9 = new Curr();
	    s9.setCurrCode("SEK");
	    s9.setText(TextTranslation.getCurrencyText(setuplang, s9.getCurrcode()));
	    listOfAllCurrencies.add(s9);
	    Curr s10 = new Curr();
	    s10.setCurrCode("RUB");
	    s10.setText(TextTranslation.getCurrencyText(setuplang, s10.getCurrcode()));
	    listOfAllCurrencies.add(s10);
	    Curr s11 = new Curr();
	    s11.setCurrCode("NOK");
	    s11.setText(TextTranslation.getCurrencyText(setuplang, s11.getCurrcode()));
	    listOfAllCurrencies.add(s11);
	    Curr s12 = new Curr();
	    s12.setCurrCode("INR");
	    s12.setText(TextTranslation.getCurrencyText(setuplang, s12.getCurrcode()));
	    listOfAllCurrencies.add(s12);
		Curr s13 = new Curr();
		s13.setCurrCode("DKK");
		s13.setText(TextTranslation.getCurrencyText(setuplang, s13.getCurrcode()));
		listOfAllCurrencies.add(s13);
		
		Curr s14 = new Curr();
		s14.setCurrCode("BGN");
		s14.setText(TextTranslation.getCurrencyText(setuplang, s14.getCurrcode()));
		listOfAllCurrencies.add(s14);
		
		Curr s15 = new Curr();
		s15.setCurrCode("RON");
		s15.setText(TextTranslation.getCurrencyText(setuplang, s15.getCurrcode()));
		listOfAllCurrencies.add(s15);
		
		Curr s16 = new Curr();
		s16.setCurrCode("IRR");
		s16.setText(TextTranslation.getCurrencyText(setuplang, s16.getCurrcode()));
		listOfAllCurrencies.add(s16);
		
		Curr s17 = new Curr();
		s17.setCurrCode("PKR");
		s17.setText(TextTranslation.getCurrencyText(setuplang, s17.getCurrcode()));
		listOfAllCurrencies.add(s17);
		
		Curr s18 = new Curr();
		s18.setCurrCode("KWD");
		s18.setText(TextTranslation.getCurrencyText(setuplang, s18.getCurrcode()));
		listOfAllCurrencies.add(s18);
		
		Curr s19 = new Curr();
		s19.setCurrCode("SAR");
		s19.setText(TextTranslation.getCurrencyText(setuplang, s19.getCurrcode()));
		listOfAllCurrencies.add(s19);
		
		Curr s20 = new Curr();
		s20.setCurrCode("BRL");
		s20.setText(TextTranslation.getCurrencyText(setuplang, s20.getCurrcode()));
		listOfAllCurrencies.add(s20);
		
		Curr s21 = new Curr();
		s21.setCurrCode("ILS");
		s21.setText(TextTranslation.getCurrencyText(setuplang, s21.getCurrcode()));
		listOfAllCurrencies.add(s21);
		
		Curr s22 = new Curr();
		s22.setCurrCode("TWD");
		s22.setText(TextTranslation.getCurrencyText(setuplang, s22.getCurrcode()));
		listOfAllCurrencies.add(s22);
		
		
		Curr s23 = new Curr();
		s23.setCurrCode("SGD");
		s23.setText(TextTranslation.getCurrencyText(setuplang, s23.getCurrcode()));
		listOfAllCurrencies.add(s23);
		
		Curr s24 = new Curr();
		s24.setCurrCode("MXN");
		s24.setText(TextTranslation.getCurrencyText(setuplang, s24.getCurrcode()));
		listOfAllCurrencies.add(s24);
		
		Curr s25 = new Curr();
		s25.setCurrCode("HKD");
		s25.setText(TextTranslation.getCurrencyText(setuplang, s25.getCurrcode()));
		listOfAllCurrencies.add(s25);
		
		Curr s26 = new Curr();
		s26.setCurrCode("NZD");
		s26.setText(TextTranslation.getCurrencyText(setuplang, s26.getCurrcode()));
		listOfAllCurrencies.add(s26);
		
		Curr s27 = new Curr();
		s27.setCurrCode("MYR");
		s27.setText(TextTranslation.getCurrencyText(setuplang, s27.getCurrcode()));
		listOfAllCurrencies.add(s27);
		
		Curr s28 = new Curr();
		s28.setCurrCode("ZAR");
		s28.setText(TextTranslation.getCurrencyText(setuplang, s28.getCurrcode()));
		listOfAllCurrencies.add(s28);
		
		Curr s29 = new Curr();
		s29.setCurrCode("THB");
		s29.setText(TextTranslation.getCurrencyText(setuplang, s29.getCurrcode()));
		listOfAllCurrencies.add(s29);
		
		Curr s30 = new Curr();
		s30.setCurrCode("HUF");
		s30.setText(TextTranslation.getCurrencyText(setuplang, s30.getCurrcode()));
		listOfAllCurrencies.add(s30);
		
		Curr s31 = new Curr();
		s31.setCurrCode("KRW");
		s31.setText(TextTranslation.getCurrencyText(setuplang, s31.getCurrcode()));
		listOfAllCurrencies.add(s31);
		
		Curr s32 = new Curr();
		s32.setCurrCode("KPW");
		s32.setText(TextTranslation.getCurrencyText(setuplang, s32.getCurrcode()));
		listOfAllCurrencies.add(s32);
		
		Curr s33 = new Curr();
		s33.setCurrCode("PLN");
		s33.setText(TextTranslation.getCurrencyText(setuplang, s33.getCurrcode()));
		listOfAllCurrencies.add(s33);
		
		Curr s34 = new Curr();
		s34.setCurrCode("PHP");
		s34.setText(TextTranslation.getCurrencyText(setuplang, s34.getCurrcode()));
		listOfAllCurrencies.add(s34);
		
		Curr s35 = new Curr();
		s35.setCurrCode("EGP");
		s35.setText(TextTranslation.getCurrencyText(setuplang, s35.getCurrcode()));
		listOfAllCurrencies.add(s35);
		
		Curr s36 = new Curr();
		s36.setCurrCode("IDR");
		s36.setText(TextTranslation.getCurrencyText(setuplang, s36.getCurrcode()));
		listOfAllCurrencies.add(s36);
		
		Curr s37 = new Curr();
		s37.setCurrCode("CZK");
		s37.setText(TextTranslation.getCurrencyText(setuplang, s37.getCurrcode()));
		listOfAllCurrencies.add(s37);
		
		Curr s38 = new Curr();
		s38.setCurrCode("CLP");
		s38.setText(TextTranslation.getCurrencyText(setuplang, s38.getCurrcode()));
		listOfAllCurrencies.add(s38);
		
		Curr s39 = new Curr();
		s39.setCurrCode("AED");
		s39.setText(TextTranslation.getCurrencyText(setuplang, s39.getCurrcode()));
		listOfAllCurrencies.add(s39);
		
		Curr s40 = new Curr();
		s40.setCurrCode("ARS");
		s40.setText(TextTranslation.getCurrencyText(setuplang, s40.getCurrcode()));
		listOfAllCurrencies.add(s40);
		
		Curr s41 = new Curr();
		s41.setCurrCode("COP");
		s41.setText(TextTranslation.getCurrencyText(setuplang, s41.getCurrcode()));
		listOfAllCurrencies.add(s41);
		
		Curr s42 = new Curr();
		s42.setCurrCode("IQD");
		s42.setText(TextTranslation.getCurrencyText(setuplang, s42.getCurrcode()));
		listOfAllCurrencies.add(s42);
		
		Curr s43 = new Curr();
		s43.setCurrCode("FJD");
		s43.setText(TextTranslation.getCurrencyText(setuplang, s43.getCurrcode()));
		listOfAllCurrencies.add(s43);
		
		Curr s44 = new Curr();
		s44.setCurrCode("BAM");
		s44.setText(TextTranslation.getCurrencyText(setuplang, s44.getCurrcode()));
		listOfAllCurrencies.add(s44);
		
		Curr s45 = new Curr();
		s45.setCurrCode("MAD");
		s45.setText(TextTranslation.getCurrencyText(setuplang, s45.getCurrcode()));
		listOfAllCurrencies.add(s45);
		
		Curr s46 = new Curr();
		s46.setCurrCode("HRK");
		s46.setText(TextTranslation.getCurrencyText(setuplang, s46.getCurrcode()));
		listOfAllCurrencies.add(s46);
		
		Curr s47 = new Curr();
		s47.setCurrCode("VND");
		s47.setText(TextTranslation.getCurrencyText(setuplang, s47.getCurrcode()));
		listOfAllCurrencies.add(s47);
		
		Curr s48 = new Curr();
		s48.setCurrCode("JMD");
		s48.setText(TextTranslation.getCurrencyText(setuplang, s48.getCurrcode()));
		listOfAllCurrencies.add(s48);
		
		Curr s49 = new Curr();
		s49.setCurrCode("DOP");
		s49.setText(TextTranslation.getCurrencyText(setuplang, s49.getCurrcode()));
		listOfAllCurrencies.add(s49);
		
		Curr s50 = new Curr();
		s50.setCurrCode("PEN");
		s50.setText(TextTranslation.getCurrencyText(setuplang, s50.getCurrcode()));
		listOfAllCurrencies.add(s50);
		
		Curr s51 = new Curr();
		s51.setCurrCode("JOD");
		s51.setText(TextTranslation.getCurrencyText(setuplang, s51.getCurrcode()));
		listOfAllCurrencies.add(s51);
		
		Curr s52 = new Curr();
		s52.setCurrCode("AZN");
		s52.setText(TextTranslation.getCurrencyText(setuplang, s52.getCurrcode()));
		listOfAllCurrencies.add(s52);
		
		Curr s53 = new Curr();
		s53.setCurrCode("DZD");
		s53.setText(TextTranslation.getCurrencyText(setuplang, s53.getCurrcode()));
		listOfAllCurrencies.add(s53);
		
		Curr s54 = new Curr();
		s54.setCurrCode("BYR");
		s54.setText(TextTranslation.getCurrencyText(setuplang, s54.getCurrcode()));
		listOfAllCurrencies.add(s54);
		
		Curr s55 = new Curr();
		s55.setCurrCode("QAR");
		s55.setText(TextTranslation.getCurrencyText(setuplang, s55.getCurrcode()));
		listOfAllCurrencies.add(s55);
		
		Curr s56 = new Curr();
		s56.setCurrCode("LTL");
		s56.setText(TextTranslation.getCurrencyText(setuplang, s56.getCurrcode()));
		listOfAllCurrencies.add(s56);
		
		Curr s57 = new Curr();
		s57.setCurrCode("MKD");
		s57.setText(TextTranslation.getCurrencyText(setuplang, s57.getCurrcode()));
		listOfAllCurrencies.add(s57);
		
		Curr s58 = new Curr();
		s58.setCurrCode("TJS");
		s58.setText(TextTranslation.getCurrencyText(setuplang, s58.getCurrcode()));
		listOfAllCurrencies.add(s58);
		
		Curr s59 = new Curr();
		s59.setCurrCode("UYU");
		s59.setText(TextTranslation.getCurrencyText(setuplang, s59.getCurrcode()));
		listOfAllCurrencies.add(s59);
		
		Curr s60 = new Curr();
		s60.setCurrCode("BTC");
		// Bitcoin gets a fixed name instead of a lookup through TextTranslation.
		s60.setText("Bitcoin");
		listOfAllCurrencies.add(s60);

		Curr s61 = new Curr();
		s61.setCurrCode("ALL");
		s61.setText(TextTranslation.getCurrencyText(setuplang, s61.getCurrcode()));
		listOfAllCurrencies.add(s61);
		
		Curr s62 = new Curr();
		s62.setCurrCode("AFN");
		s62.setText(TextTranslation.getCurrencyText(setuplang, s62.getCurrcode()));
		listOfAllCurrencies.add(s62);
		
		Curr s63 = new Curr();
		s63.setCurrCode("AOA");
		s63.setText(TextTranslation.getCurrencyText(setuplang, s63.getCurrcode()));
		listOfAllCurrencies.add(s63);
		
		Curr s64 = new Curr();
		s64.setCurrCode("AMD");
		s64.setText(TextTranslation.getCurrencyText(setuplang, s64.getCurrcode()));
		listOfAllCurrencies.add(s64);
		
		Curr s65 = new Curr();
		s65.setCurrCode("BSD");
		s65.setText(TextTranslation.getCurrencyText(setuplang, s65.getCurrcode()));
		listOfAllCurrencies.add(s65);
		
		Curr s66 = new Curr();
		s66.setCurrCode("BDT");
		s66.setText(TextTranslation.getCurrencyText(setuplang, s66.getCurrcode()));
		listOfAllCurrencies.add(s66);
		
		Curr s67 = new Curr();
		s67.setCurrCode("BOB");
		s67.setText(TextTranslation.getCurrencyText(setuplang, s67.getCurrcode()));
		listOfAllCurrencies.add(s67);
		
		Curr s68 = new Curr();
		s68.setCurrCode("XAF");
		s68.setText(TextTranslation.getCurrencyText(setuplang, s68.getCurrcode()));
		listOfAllCurrencies.add(s68);
		
		Curr s69 = new Curr();
		s69.setCurrCode("CRC");
		s69.setText(TextTranslation.getCurrencyText(setuplang, s69.getCurrcode()));
		listOfAllCurrencies.add(s69);
		
		Curr s70 = new Curr();
		s70.setCurrCode("XOF");
		s70.setText(TextTranslation.getCurrencyText(setuplang, s70.getCurrcode()));
		listOfAllCurrencies.add(s70);
		
		Curr s71 = new Curr();
		s71.setCurrCode("HNL");
		s71.setText(TextTranslation.getCurrencyText(setuplang, s71.getCurrcode()));
		listOfAllCurrencies.add(s71);
		
		Curr s72 = new Curr();
		s72.setCurrCode("ISK");
		s72.setText(TextTranslation.getCurrencyText(setuplang, s72.getCurrcode()));
		listOfAllCurrencies.add(s72);
		
		Curr s73 = new Curr();
		s73.setCurrCode("KZT");
		s73.setText(TextTranslation.getCurrencyText(setuplang, s73.getCurrcode()));
		listOfAllCurrencies.add(s73);
		
		Curr s74 = new Curr();
		s74.setCurrCode("KES");
		s74.setText(TextTranslation.getCurrencyText(setuplang, s74.getCurrcode()));
		listOfAllCurrencies.add(s74);
		
		Curr s75 = new Curr();
		s75.setCurrCode("KGS");
		s75.setText(TextTranslation.getCurrencyText(setuplang, s75.getCurrcode()));
		listOfAllCurrencies.add(s75);
		
		Curr s76 = new Curr();
		s76.setCurrCode("LYD");
		s76.setText(TextTranslation.getCurrencyText(setuplang, s76.getCurrcode()));
		listOfAllCurrencies.add(s76);
		
		Curr s77 = new Curr();
		s77.setCurrCode("MDL");
		s77.setText(TextTranslation.getCurrencyText(setuplang, s77.getCurrcode()));
		listOfAllCurrencies.add(s77);
		
		Curr s78 = new Curr();
		s78.setCurrCode("PYG");
		s78.setText(TextTranslation.getCurrencyText(setuplang, s78.getCurrcode()));
		listOfAllCurrencies.add(s78);
		
		Curr s79 = new Curr();
		s79.setCurrCode("SYP");
		s79.setText(TextTranslation.getCurrencyText(setuplang, s79.getCurrcode()));
		listOfAllCurrencies.add(s79);
		
		Curr s80 = new Curr();
		s80.setCurrCode("TND");
		s80.setText(TextTranslation.getCurrencyText(setuplang, s80.getCurrcode()));
		listOfAllCurrencies.add(s80);
		
		Curr s81 = new Curr();
		s81.setCurrCode("UAH");
		s81.setText(TextTranslation.getCurrencyText(setuplang, s81.getCurrcode()));
		listOfAllCurrencies.add(s81);
		
		Curr s82 = new Curr();
		s82.setCurrCode("RWF");
		s82.setText(TextTranslation.getCurrencyText(setuplang, s82.getCurrcode()));
		listOfAllCurrencies.add(s82);
		
		Curr s83 = new Curr();
		s83.setCurrCode("PGK");
		s83.setText(TextTranslation.getCurrencyText(setuplang, s83.getCurrcode()));
		listOfAllCurrencies.add(s83);
		
		Curr s84 = new Curr();
		s84.setCurrCode("SOS");
		s84.setText(TextTranslation.getCurrencyText(setuplang, s84.getCurrcode()));
		listOfAllCurrencies.add(s84);
		
		Curr s85 = new Curr();
		s85.setCurrCode("TMT");
		s85.setText(TextTranslation.getCurrencyText(setuplang, s85.getCurrcode()));
		listOfAllCurrencies.add(s85);
		
		Curr s86 = new Curr();
		s86.setCurrCode("UZS");
		s86.setText(TextTranslation.getCurrencyText(setuplang, s86.getCurrcode()));
		listOfAllCurrencies.add(s86);
		
		Curr s87 = new Curr();
		s87.setCurrCode("VEF");
		s87.setText(TextTranslation.getCurrencyText(setuplang, s87.getCurrcode()));
		listOfAllCurrencies.add(s87);
		
		Curr s88 = new Curr();
		s88.setCurrCode("ZMW");
		s88.setText(TextTranslation.getCurrencyText(setuplang, s88.getCurrcode()));
		listOfAllCurrencies.add(s88);
		
		Curr s89 = new Curr();
		s89.setCurrCode("YER");
		s89.setText(TextTranslation.getCurrencyText(setuplang, s89.getCurrcode()));
		listOfAllCurrencies.add(s89);
		
		Curr s90 = new Curr();
		s90.setCurrCode("BHD");
		s90.setText(TextTranslation.getCurrencyText(setuplang, s90.getCurrcode()));
		listOfAllCurrencies.add(s90);
		
		Curr s91 = new Curr();
		s91.setCurrCode("MNT");
		s91.setText(TextTranslation.getCurrencyText(setuplang, s91.getCurrcode()));
		listOfAllCurrencies.add(s91);
		
		Curr s92 = new Curr();
		s92.setCurrCode("MZN");
		s92.setText(TextTranslation.getCurrencyText(setuplang, s92.getCurrcode()));
		listOfAllCurrencies.add(s92);
		
		Curr s93 = new Curr();
		s93.setCurrCode("MVR");
		s93.setText(TextTranslation.getCurrencyText(setuplang, s93.getCurrcode()));
		listOfAllCurrencies.add(s93);
		
		Curr s94 = new Curr();
		s94.setCurrCode("MGA");
		s94.setText(TextTranslation.getCurrencyText(setuplang, s94.getCurrcode()));
		listOfAllCurrencies.add(s94);
		
		Curr s95 = new Curr();
		s95.setCurrCode("BND");
		s95.setText(TextTranslation.getCurrencyText(setuplang, s95.getCurrcode()));
		listOfAllCurrencies.add(s95);
		
		Curr s96 = new Curr();
		s96.setCurrCode("BIF");
		s96.setText(TextTranslation.getCurrencyText(setuplang, s96.getCurrcode()));
		listOfAllCurrencies.add(s96);
		
		Curr s97 = new Curr();
		s97.setCurrCode("KHR");
		s97.setText(TextTranslation.getCurrencyText(setuplang, s97.getCurrcode()));
		listOfAllCurrencies.add(s97);
		
		Curr s98 = new Curr();
		s98.setCurrCode("CUP");
		s98.setText(TextTranslation.getCurrencyText(setuplang, s98.getCurrcode()));
		listOfAllCurrencies.add(s98);		

		Curr s99 = new Curr();
		s99.setCurrCode("AWG");
		s99.setText(TextTranslation.getCurrencyText(setuplang, s99.getCurrcode()));
		listOfAllCurrencies.add(s99);
		
		Curr s100 = new Curr();
		s100.setCurrCode("BBD");
		s100.setText(TextTranslation.getCurrencyText(setuplang, s100.getCurrcode()));
		listOfAllCurrencies.add(s100);
		
		Curr s101 = new Curr();
		s101.setCurrCode("BWP");
		s101.setText(TextTranslation.getCurrencyText(setuplang, s101.getCurrcode()));
		listOfAllCurrencies.add(s101);
		
		Curr s102 = new Curr();
		s102.setCurrCode("BZD");
		s102.setText(TextTranslation.getCurrencyText(setuplang, s102.getCurrcode()));
		listOfAllCurrencies.add(s102);
		
		Curr s103 = new Curr();
		s103.setCurrCode("BMD");
		s103.setText(TextTranslation.getCurrencyText(setuplang, s103.getCurrcode()));
		listOfAllCurrencies.add(s103);
		
		Curr s104 = new Curr();
		s104.setCurrCode("BTN");
		s104.setText(TextTranslation.getCurrencyText(setuplang, s104.getCurrcode()));
		listOfAllCurrencies.add(s104);
		
		Curr s105 = new Curr();
		s105.setCurrCode("CVE");
		s105.setText(TextTranslation.getCurrencyText(setuplang, s105.getCurrcode()));
		listOfAllCurrencies.add(s105);
		
		Curr s106 = new Curr();
		s106.setCurrCode("KYD");
		s106.setText(TextTranslation.getCurrencyText(setuplang, s106.getCurrcode()));
		listOfAllCurrencies.add(s106);
		
		Curr s107 = new Curr();
		s107.setCurrCode("KMF");
		s107.setText(TextTranslation.getCurrencyText(setuplang, s107.getCurrcode()));
		listOfAllCurrencies.add(s107);
		
		Curr s108 = new Curr();
		s108.setCurrCode("DJF");
		s108.setText(TextTranslation.getCurrencyText(setuplang, s108.getCurrcode()));
		listOfAllCurrencies.add(s108);
		
		Curr s109 = new Curr();
		s109.setCurrCode("ERN");
		s109.setText(TextTranslation.getCurrencyText(setuplang, s109.getCurrcode()));
		listOfAllCurrencies.add(s109);
		
		Curr s110 = new Curr();
		s110.setCurrCode("ETB");
		s110.setText(TextTranslation.getCurrencyText(setuplang, s110.getCurrcode()));
		listOfAllCurrencies.add(s110);
		
		Curr s111 = new Curr();
		s111.setCurrCode("LAK");
		s111.setText(TextTranslation.getCurrencyText(setuplang, s111.getCurrcode()));
		listOfAllCurrencies.add(s111);
		
		Curr s112 = new Curr();
		s112.setCurrCode("LBP");
		s112.setText(TextTranslation.getCurrencyText(setuplang, s112.getCurrcode()));
		listOfAllCurrencies.add(s112);
		
		Curr s113 = new Curr();
		s113.setCurrCode("LSL");
		s113.setText(TextTranslation.getCurrencyText(setuplang, s113.getCurrcode()));
		listOfAllCurrencies.add(s113);
		
		Curr s114 = new Curr();
		s114.setCurrCode("LRD");
		s114.setText(TextTranslation.getCurrencyText(setuplang, s114.getCurrcode()));
		listOfAllCurrencies.add(s114);
		
		Curr s115 = new Curr();
		s115.setCurrCode("MUR");
		s115.setText(TextTranslation.getCurrencyText(setuplang, s115.getCurrcode()));
		listOfAllCurrencies.add(s115);
		
		Curr s116 = new Curr();
		s116.setCurrCode("NAD");
		s116.setText(TextTranslation.getCurrencyText(setuplang, s116.getCurrcode()));
		listOfAllCurrencies.add(s116);
		
		Curr s117 = new Curr();
		s117.setCurrCode("NPR");
		s117.setText(TextTranslation.getCurrencyText(setuplang, s117.getCurrcode()));
		listOfAllCurrencies.add(s117);
		
		Curr s118 = new Curr();
		s118.setCurrCode("NIO");
		s118.setText(TextTranslation.getCurrencyText(setuplang, s118.getCurrcode()));
		listOfAllCurrencies.add(s118);
		
		Curr s119 = new Curr();
		s119.setCurrCode("NGN");
		s119.setText(TextTranslation.getCurrencyText(setuplang, s119.getCurrcode()));
		listOfAllCurrencies.add(s119);
		
		Curr s120 = new Curr();
		s120.setCurrCode("OMR");
		s120.setText(TextTranslation.getCurrencyText(setuplang, s120.getCurrcode()));
		listOfAllCurrencies.add(s120);
		
		Curr s121 = new Curr();
		s121.setCurrCode("MMK");
		s121.setText(TextTranslation.getCurrencyText(setuplang, s121.getCurrcode()));
		listOfAllCurrencies.add(s121);
		
		Curr s122 = new Curr();
		s122.setCurrCode("RSD");
		s122.setText(TextTranslation.getCurrencyText(setuplang, s122.getCurrcode()));
		listOfAllCurrencies.add(s122);
		
		Curr s123 = new Curr();
		s123.setCurrCode("GNF");
		s123.setText(TextTranslation.getCurrencyText(setuplang, s123.getCurrcode()));
		listOfAllCurrencies.add(s123);
		
		Curr s124 = new Curr();
		s124.setCurrCode("GHS");
		s124.setText(TextTranslation.getCurrencyText(setuplang, s124.getCurrcode()));
		listOfAllCurrencies.add(s124);
		
		Curr s125 = new Curr();
		s125.setCurrCode("GTQ");
		s125.setText(TextTranslation.getCurrencyText(setuplang, s125.getCurrcode()));
		listOfAllCurrencies.add(s125);
		
		Curr s126 = new Curr();
		s126.setCurrCode("HTG");
		s126.setText(TextTranslation.getCurrencyText(setuplang, s126.getCurrcode()));
		listOfAllCurrencies.add(s126);
		
		Curr s127 = new Curr();
		s127.setCurrCode("GYD");
		s127.setText(TextTranslation.getCurrencyText(setuplang, s127.getCurrcode()));
		listOfAllCurrencies.add(s127);
		
		Curr s128 = new Curr();
		s128.setCurrCode("PAB");
		s128.setText(TextTranslation.getCurrencyText(setuplang, s128.getCurrcode()));
		listOfAllCurrencies.add(s128);
		
		Curr s129 = new Curr();
		s129.setCurrCode("SLL");
		s129.setText(TextTranslation.getCurrencyText(setuplang, s129.getCurrcode()));
		listOfAllCurrencies.add(s129);
		
		Curr s130 = new Curr();
		s130.setCurrCode("LKR");
		s130.setText(TextTranslation.getCurrencyText(setuplang, s130.getCurrcode()));
		listOfAllCurrencies.add(s130);
		
		Curr s131 = new Curr();
		s131.setCurrCode("SDG");
		s131.setText(TextTranslation.getCurrencyText(setuplang, s131.getCurrcode()));
		listOfAllCurrencies.add(s131);
		
		Curr s132 = new Curr();
		s132.setCurrCode("UGX");
		s132.setText(TextTranslation.getCurrencyText(setuplang, s132.getCurrcode()));
		listOfAllCurrencies.add(s132);
		
		Curr s133 = new Curr();
		s133.setCurrCode("GMD");
		s133.setText(TextTranslation.getCurrencyText(setuplang, s133.getCurrcode()));
		listOfAllCurrencies.add(s133);
		
		Curr s134 = new Curr();
		s134.setCurrCode("GEL");
		s134.setText(TextTranslation.getCurrencyText(setuplang, s134.getCurrcode()));
		listOfAllCurrencies.add(s134);
		
		Curr s135 = new Curr();
		s135.setCurrCode("XCD");
		s135.setText(TextTranslation.getCurrencyText(setuplang, s135.getCurrcode()));
		listOfAllCurrencies.add(s135);
		
		Curr s136 = new Curr();
		s136.setCurrCode("SHP");
		s136.setText(TextTranslation.getCurrencyText(setuplang, s136.getCurrcode()));
		listOfAllCurrencies.add(s136);
		
		Curr s137 = new Curr();
		s137.setCurrCode("ANG");
		s137.setText(TextTranslation.getCurrencyText(setuplang, s137.getCurrcode()));
		listOfAllCurrencies.add(s137);
		
		Curr s138 = new Curr();
		s138.setCurrCode("FKP");
		s138.setText(TextTranslation.getCurrencyText(setuplang, s138.getCurrcode()));
		listOfAllCurrencies.add(s138);
		
		Curr s139 = new Curr();
		s139.setCurrCode("CDF");
		s139.setText(TextTranslation.getCurrencyText(setuplang, s139.getCurrcode()));
		listOfAllCurrencies.add(s139);
		
		Curr s140 = new Curr();
		s140.setCurrCode("TZS");
		s140.setText(TextTranslation.getCurrencyText(setuplang, s140.getCurrcode()));
		listOfAllCurrencies.add(s140);
		
		Curr s141 = new Curr();
		s141.setCurrCode("STD");
		s141.setText(TextTranslation.getCurrencyText(setuplang, s141.getCurrcode()));
		listOfAllCurrencies.add(s141);
		
		Curr s142 = new Curr();
		s142.setCurrCode("GIP");
		s142.setText(TextTranslation.getCurrencyText(setuplang, s142.getCurrcode()));
		listOfAllCurrencies.add(s142);
		
		Curr s143 = new Curr();
		s143.setCurrCode("MOP");
		s143.setText(TextTranslation.getCurrencyText(setuplang, s143.getCurrcode()));
		listOfAllCurrencies.add(s143);
		
		Curr s144 = new Curr();
		s144.setCurrCode("MRO");
		s144.setText(TextTranslation.getCurrencyText(setuplang, s144.getCurrcode()));
		listOfAllCurrencies.add(s144);
		
		Curr s145 = new Curr();
		s145.setCurrCode("MWK");
		s145.setText(TextTranslation.getCurrencyText(setuplang, s145.getCurrcode()));
		listOfAllCurrencies.add(s145);
		
		Curr s146 = new Curr();
		s146.setCurrCode("WST");
		s146.setText(TextTranslation.getCurrencyText(setuplang, s146.getCurrcode()));
		listOfAllCurrencies.add(s146);
		
		Curr s147 = new Curr();
		s147.setCurrCode("SCR");
		s147.setText(TextTranslation.getCurrencyText(setuplang, s147.getCurrcode()));
		listOfAllCurrencies.add(s147);
		
		Curr s148 = new Curr();
		s148.setCurrCode("SBD");
		s148.setText(TextTranslation.getCurrencyText(setuplang, s148.getCurrcode()));
		listOfAllCurrencies.add(s148);
		
		Curr s149 = new Curr();
		s149.setCurrCode("SRD");
		s149.setText(TextTranslation.getCurrencyText(setuplang, s149.getCurrcode()));
		listOfAllCurrencies.add(s149);
		
		Curr s150 = new Curr();
		s150.setCurrCode("SZL");
		s150.setText(TextTranslation.getCurrencyText(setuplang, s150.getCurrcode()));
		listOfAllCurrencies.add(s150);
		
		Curr s151 = new Curr();
		s151.setCurrCode("TOP");
		s151.setText(TextTranslation.getCurrencyText(setuplang, s151.getCurrcode()));
		listOfAllCurrencies.add(s151);
		
		Curr s152 = new Curr();
		s152.setCurrCode("TTD");
		s152.setText(TextTranslation.getCurrencyText(setuplang, s152.getCurrcode()));
		listOfAllCurrencies.add(s152);
		
		Curr s153 = new Curr();
		s153.setCurrCode("VUV");
		s153.setText(TextTranslation.getCurrencyText(setuplang, s153.getCurrcode()));
		listOfAllCurrencies.add(s153);
		
		Curr s154 = new Curr();
		s154.setCurrCode("XPF");
		s154.setText(TextTranslation.getCurrencyText(setuplang, s154.getCurrcode()));
		listOfAllCurrencies.add(s154);
		
		// The argument is only tested for null. setActiveListInfo reads the field
		// currentlyActiveCurrencies, which onCreate passes in as this same list. With null,
		// nothing is preselected and the counter stays 0.
		if(activeCurrList != null){
			setActiveListInfo();
		}
	}
	
	
	/**
	 * applyDisplayChanges
	 * @param 	p_cancelled "N" applies the selection, anything else cancels
	 * @category close subactivity
	 */
	public void applyDisplayChanges(String p_cancelled){
		// Callers pass the literals "N" (apply button) or "Y" (cancel button and back). A null
		// argument would throw here.
		if(p_cancelled.equals("N")){
			// The count includes the base currency, so the base plus one other entry already
			// passes this check. The toast language follows the device locale, not langPref.
			if(activedItemCounter < 2){
				if(Locale.getDefault().getLanguage().equals("tr")){
					Toast.makeText(
							getApplicationContext()			,
							"En az 2 adet para birimi seçilmelidir !"		,
							Toast.LENGTH_SHORT).show();
				}else if(Locale.getDefault().getLanguage().equals("fr")){
					Toast.makeText(
							getApplicationContext()			,
							"Vous devez choisir au moins deux code monnaie !"		,
							Toast.LENGTH_SHORT).show();
				}else if(Locale.getDefault().getLanguage().equals("es")){
					Toast.makeText(
							getApplicationContext()			,
							"Debe elegir al menos dos monedas!"		,
							Toast.LENGTH_SHORT).show();
				}else if(Locale.getDefault().getLanguage().equals("de")){
					Toast.makeText(
							getApplicationContext()			,
							"Sie müssen mindestens zwei Währungscode  wählen !"		,
							Toast.LENGTH_SHORT).show();
				}else if(Locale.getDefault().getLanguage().equals("ru")){
					Toast.makeText(
							getApplicationContext()			,
							"по меньшей мере, две валюты!"		,
							Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(
							getApplicationContext()			,
							"You must select at least two currency code !"		,
							Toast.LENGTH_SHORT).show();
				}
			}else{
				// Apply path: package the pruned list and the language so the caller can rebuild
				// its display.
				Intent resultData = new Intent();
				Bundle informacion = new Bundle();
				// Must run before the list is put into the bundle, because it replaces the
				// listOfAllCurrencies field with the kept subset.
				removeUnusedCurrencies();
				// Stored under the same key the caller used for the incoming list. This requires
				// Curr to be Parcelable.
				informacion.putParcelableArrayList("listOfAllCurrencies", listOfAllCurrencies);
				informacion.putString("CANCEL", p_cancelled);
				informacion.putString("langPref", langPref);
				resultData.putExtras(informacion);
				// Both apply and cancel report RESULT_OK; the caller tells them apart by the
				// "CANCEL" string.
				setResult(Activity.RESULT_OK, resultData);
				finish();
			}
		}else{
			// Cancel path: no list is returned, so the caller keeps its own selection unchanged.
			Intent resultData = new Intent();
			Bundle informacion = new Bundle();
			informacion.putString("CANCEL", p_cancelled);
			resultData.putExtras(informacion);
			setResult(Activity.RESULT_OK, resultData);
			finish();
		}
	}
	
	/**
	 * removeUnusedCurrencies
	 */
	private void removeUnusedCurrencies() {
		// Position counter for kept entries, starting at 1. It advances only when an entry is
		// kept, so indexes stay gapless apart from the 10000 offset.
		int x=1;
		tempArrayList = new ArrayList<Curr>();
		// Sorted first so the new order indexes follow the CurrComparator order rather than the
		// insertion order.
		Collections.sort(listOfAllCurrencies, new CurrComparator());
		for(int i=0; i<listOfAllCurrencies.size();i++){
			if(listOfAllCurrencies.get(i).getDisplayed()){
				// The base currency is skipped even when displayed, so the returned list never
				// contains it.
				if(!BaseCurrencyStr.equals(listOfAllCurrencies.get(i).getCurrcode())){
					// Entries added in this session are offset by 10000. Example: sorted displayed
					// entries USD (base), EUR (active), GBP (new), JPY (active). USD is skipped,
					// EUR gets 1, GBP gets 10002, JPY gets 3.
					if(listOfAllCurrencies.get(i).getAsNewItem()){
						listOfAllCurrencies.get(i).setOrderIndex(x+10000);
					}else{
						listOfAllCurrencies.get(i).setOrderIndex(x);
					}
					
					tempArrayList.add(listOfAllCurrencies.get(i));
					x++;
				}
			}
		}
		
		// From here listOfAllCurrencies and tempArrayList point to the same list, which holds only
		// the kept entries.
		listOfAllCurrencies = tempArrayList;
	}
	
	
	/**
	 * setActiveListInfo
	 * Marks the currencies passed in as currently active.
	 */
	private void setActiveListInfo(){
		// For each catalogue entry, search the incoming list by code. The break makes each
		// catalogue entry count at most once, even if the incoming list repeats a code. Incoming
		// codes missing from the catalogue are ignored.
		for(int x=0; x<listOfAllCurrencies.size();x++){
			Curr c1 = listOfAllCurrencies.get(x);
			for (int i = 0; i < currentlyActiveCurrencies.size(); i++) {
				Curr c = currentlyActiveCurrencies.get(i);
				if(c.getCurrcode().equals(c1.getCurrcode())){
					c1.setDisplayed(true);
					c1.setCurrentlyActiveItem(true);
					// Keeps the caller's existing order index, so removeUnusedCurrencies sorts
					// previously shown entries as before.
					c1.setOrderIndex(c.getOrderIndex());
					activedItemCounter++;
					break;
				}
			}
		}
	}
	
	
	/**
	 * onBackPressed
	 * Closes the subactivity as cancelled
	 */
	@Override
	public void onBackPressed() {
		// Back behaves like the cancel button: the activity closes without returning a list.
		applyDisplayChanges("Y");
	}
	
	/**
	 * Hide default Soft keyboard
	 */
	public void hideKeyboard() {
       // Nothing may hold focus, in which case there is no window token to hide the keyboard from.
       View view = this.getCurrentFocus(); 
       if (view != null) { 
    	   InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
    	   imm.hideSoftInputFromWindow(view.getWindowToken(), 0); 
       } 
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subactivity);
		setTitle("Para birimi Ekle/Çıkar");
		
		// The launching Intent is expected to carry extras. b is dereferenced without a null check
		// below.
		Bundle b = getIntent().getExtras();		
		listOfAllCurrencies = new ArrayList<Curr>();
		
		
		//get passed parameters
		BaseCurrencyStr = b.getString("BaseCurrencyStr");
		langPref = b.getString("langPref");
		// Unchecked cast of the list the caller sent as a Serializable extra. It may be null,
		// which setAllCurrencyList tolerates.
		currentlyActiveCurrencies = (ArrayList<Curr>) getIntent().getSerializableExtra("listOfAllCurrencies");

		// Must precede the first initAdapter call, which needs listView.
		findViewsById();		
		// Builds the catalogue and preselects entries before any adapter exists, so the first rows
		// drawn already show the right checkbox states.
		setAllCurrencyList(currentlyActiveCurrencies);
		initAdapter(listOfAllCurrencies);
		
		// set button actions
		applyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// hideKeyboard runs after finish has been requested; the activity is still alive
				// during this click callback.
				applyDisplayChanges("N");
				hideKeyboard();
			}
		});
		
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				applyDisplayChanges("Y");
				hideKeyboard();
			}
		});
		
		
		showallButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button's own label serves as the toggle state. Showing "show all" means the
				// full list is currently displayed.
				if(showallButton.getText().equals(getResources().getString(R.string.showall))){
					showallButton.setText(R.string.showselected);
					// filterListBySelection sets tempArrayList, so row clicks from now on index
					// the selected-only list.
					filterListBySelection();
				}else{
					showallButton.setText(R.string.showall);
					// Clearing the filtered list makes the row click handler map positions onto
					// the full list again.
					tempArrayList =null;
					initAdapter(listOfAllCurrencies);
				}
			}
		});
		

		// sets the list adapter
		initAdapter(listOfAllCurrencies);
		
		/**
		 * setOnItemClickListener --> add onClick for each row item
		 */
		listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
				// A tap on the row outside the checkbox lands here. The box still shows the old
				// state, so checked means the user wants to remove the entry.
				CheckBox box = (CheckBox)view.findViewById(R.id.checkBox);
				Curr c;
				// Positions refer to tempArrayList only when it is a real subset. A search that
				// matches every entry builds it in the same order as the full list, so falling
				// back to the full list gives the same entry.
				if(tempArrayList!=null && tempArrayList.size()<listOfAllCurrencies.size()){
					c = tempArrayList.get(position);
				}else{
					c = listOfAllCurrencies.get(position);
				}
				if(box.isChecked()){
					// The base currency stays selected. Only a message is shown, and the box is
					// left checked.
					if(c.getCurrcode().equals(BaseCurrencyStr)){
						if(Locale.getDefault().getLanguage().equals("tr")){
							Toast.makeText(
									getApplicationContext()			,
									c.getCurrcode()							+ 
									" ana para birimi olarak ayarlanmış ! Listeden çıkarmadan önce ana pirimini değiştirmelisiniz"		,
									Toast.LENGTH_SHORT).show();
							
						}else if(Locale.getDefault().getLanguage().equals("fr")){
							Toast.makeText(
									getApplicationContext()			,
									"Vous ne pouvez pas supprimer monnaie de base ! ", 
									Toast.LENGTH_SHORT).show();
						}else if(Locale.getDefault().getLanguage().equals("es")){
							Toast.makeText(
									getApplicationContext()			,
									"No Puede base de moneda borrar ! ", 
									Toast.LENGTH_SHORT).show();
						}else if(Locale.getDefault().getLanguage().equals("de")){
							Toast.makeText(
									getApplicationContext()			,
									"Sie können nicht die Basiswährung  löschen ! Bitte ändern Sie Ihre Basiswährung  zuerst "		,
									Toast.LENGTH_SHORT).show();
						}else if(Locale.getDefault().getLanguage().equals("ru")){
							Toast.makeText(
									getApplicationContext()			,
									"Не удается удалить базовую валюту ! ", 
									Toast.LENGTH_SHORT).show();
						}else{
							Toast.makeText(
									getApplicationContext()			,
									c.getCurrcode()							+ 
									" is now your base currency ! Please change your base currency first"		,
									Toast.LENGTH_SHORT).show();
						}
					}else{
						// Removing also clears the new-item flag, so a later re-add decides it
						// afresh from isCurrentlyActive.
						c.setDisplayed(false);
						activedItemCounter--;
						box.setChecked(false);
						c.setAsNewItem(false);
					}
				}else{
					// Upper bound on selected entries. The count is checked before adding, so the
					// 31st add is refused.
					if(activedItemCounter >=30){
						Toast.makeText(
								getApplicationContext()			,
								getResources().getString(R.string.MaxSelected)		,
								Toast.LENGTH_SHORT).show();
					}else{
						// Only entries the caller did not already show are flagged new.
						// removeUnusedCurrencies gives those the 10000 offset.
						if(!c.isCurrentlyActive()){
							c.setAsNewItem(true);
						}
						c.setDisplayed(true);
						activedItemCounter++;
						box.setChecked(true);
					}
				}

			}
		});
		
		/**
		 * Add Text Change Listener
		 */
	    inputSearch.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
				// While any text is entered, the show-all toggle is disabled so it cannot replace
				// the search results.
				int textlength = cs.length();
	            if(textlength > 0){
	                showallButton.setEnabled(false);
	            }else{
	                showallButton.setEnabled(true);
	            }
	            
				// Rebuilt from the full list on every change, so deleting characters widens the
				// results again. An empty query matches every entry, because contains("") is true.
				tempArrayList = new ArrayList<Curr>();
				for(Curr c: listOfAllCurrencies){
					// Cheap pre-check: a query longer than the code plus the name together cannot
					// match either part. Example: a 10-character query against "USD" plus an
					// 8-character name (11 total) is still tested.
					if(textlength <= c.getCurrcode().length() + c.getCurrencyText().length()){
						// Case-insensitive substring match on the code or on the translated name.
						// For example, "us" matches "USD".
						if(c.getCurrcode().toLowerCase().contains(cs.toString().toLowerCase()) || 
								c.getCurrencyText().toLowerCase().contains(cs.toString().toLowerCase())
								){
							tempArrayList.add(c);
						}
					}
				}
				// The adapter now wraps the filtered list, and positions in row clicks refer to
				// it.
				initAdapter(tempArrayList);
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			}
			
			@Override
			public void afterTextChanged(Editable arg0) {
			}
	    });
	}
	
	/**
	 * filterListBySelection
	 * @category filter selected item
	 */
	private  void filterListBySelection(){
		// The base currency is included even if its displayed flag is off. getView turns that flag
		// on anyway when the row is drawn.
		tempArrayList = new ArrayList<Curr>();
		for(Curr c: listOfAllCurrencies){
			if(c.getDisplayed() || c.getCurrcode().equals(BaseCurrencyStr)){
				tempArrayList.add(c);
			}
		}
		initAdapter(tempArrayList);
	}

    /**
     * 
     * @param pAdapterList
     * @description Initiate addapter with given list
     */
    private void initAdapter(ArrayList<Curr> pAdapterList){
    	// Always sorts the full list, whatever list is passed. This reorders what is shown only
    	// when the full list itself is displayed; a filtered list keeps the order it was built in.
    	Collections.sort(listOfAllCurrencies, new CurrComparatorMenu());
    	// A fresh adapter is created on every call rather than swapping data in the old one.
    	adapter = new RowAdapter(pAdapterList);
		listView.setAdapter(adapter);
    }
	/**
	 * Find Views By ID
	 */
	private void findViewsById() {
		// The ids must exist in R.layout.subactivity, or these fields stay null and the listener
		// setup in onCreate fails.
		listView 		= (ListView) findViewById(R.id.list);
		applyButton 	= (Button) findViewById(R.id.submitButton);
		showallButton 	= (Button) findViewById(R.id.showAll);
		cancelButton 	= (Button) findViewById(R.id.cancelButton);
		inputSearch		= (EditText) findViewById(R.id.inputSearch);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_currency_converter_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed but triggers no action on this screen.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	
	/**
	 * Adapter over whichever list is passed in. The rows toggle flags on the Curr objects
	 * themselves, so a change made in a filtered view is also seen in the full list, which holds
	 * the same objects.
	 */
	public class RowAdapter extends ArrayAdapter<Curr> {
		private ArrayList<Curr> arrList = null;
		/**
		 * Overwritten on every getView call. The checkbox listener therefore reads its entry from
		 * the view tag instead of this field.
		 */
		private Curr curr;
		
		RowAdapter(ArrayList<Curr> pArrList) {
			super(SubActivity.this, R.layout.sublistrow, pArrList);
			arrList = pArrList;
		}
		
	    @Override
	    public int getCount() {
	        // Overrides the count so it is always the size of the wrapped list.
	        return arrList.size();
	    }
	    
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// inflate the layout
			View row = convertView;
	        ViewHolder holder;
	        // Inflates a row only when there is no recycled view to reuse. Otherwise the holder
	        // stored in the recycled view's tag is reused.
	        if (row == null) {
	            LayoutInflater inflater = getLayoutInflater();
	            row = inflater.inflate(R.layout.sublistrow, parent, false);

	            holder = new ViewHolder();
	            holder.currency_text = (TextView) row.findViewById(R.id.currency_text);
	            holder.checkBox = (CheckBox) row.findViewById(R.id.checkBox);
	            
	        } else{
	            holder = (ViewHolder) row.getTag();
	        }
	        
	        // Stores the holder on the row so the next reuse of this view can find it.
	        row.setTag(holder);
	        ImageView flag_img = (ImageView) row.findViewById(R.id.flag_img);
			curr = arrList.get(position);
			holder.currency_text.setText(curr.getCurrcode() +"-"+ curr.getCurrencyText());
			// A recycled checkbox may still show a previous entry's state, so it is reset before
			// the current entry's state is applied.
			holder.checkBox.setChecked(false);
			// Ties the checkbox to this entry so its click handler acts on the right Curr after
			// the view is recycled.
			holder.checkBox.setTag(curr);
			// The base row is drawn red and forced selected. The counter goes up only the first
			// time, while the flag is still off, so repeat redraws do not inflate it.
			if(curr.getCurrcode().equals(BaseCurrencyStr)){
				holder.currency_text.setTextColor(Color.rgb(255,113,113));
				if(!curr.getDisplayed()){
					activedItemCounter ++;
					curr.setDisplayed(true);
				}
			}else{
				holder.currency_text.setTextColor(Color.rgb(0,204,255));
			}
			
			// Checkbox state comes only from the entry's displayed flag, which both click paths
			// update.
			if(curr.getDisplayed()){
				holder.checkBox.setChecked(true);
			}else{
				holder.checkBox.setChecked(false);
			}
		
			// A new listener is attached on each bind, replacing the one from the row's previous
			// entry.
			holder.checkBox.setOnClickListener(new View.OnClickListener() {
				  @Override
				  public void onClick(View v) {
					  if(v!=null){
						  // By the time onClick runs, the checkbox has already flipped, so checked
						  // means the user just tried to add this entry.
						  if(holder.checkBox.isChecked()){
								if(activedItemCounter >=30){
									Toast.makeText(
											getApplicationContext(),
											getResources().getString(R.string.MaxSelected),
											Toast.LENGTH_SHORT).show();
									// Reverts the visual toggle because the add was refused at the
									// 30-entry limit.
									holder.checkBox.setChecked(false);
								}else{
									Curr c = (Curr)v.getTag();
									activedItemCounter++;
									c.setDisplayed(true);
									// Writes back the same object already at that position. The
									// flags were already changed on it above.
									arrList.set(position, c);
									// Entries the caller already showed are not treated as new, so
									// they keep their low order index on apply.
									if(c.isCurrentlyActive()){
										c.setAsNewItem(false);
									}else{
										c.setAsNewItem(true);
									}
								}
							}else{
								Curr c = (Curr)v.getTag();
								// Unchecking works for every entry except the base.
								if(!BaseCurrencyStr.equals(c.getCurrcode())){
									activedItemCounter--;
									c.setDisplayed(false);
									arrList.set(position, c);
									c.setAsNewItem(false);
								}else{
									if(Locale.getDefault().getLanguage().equals("tr")){
										Toast.makeText(
												getApplicationContext()					,
												c.getCurrcode()							+ 
												" ana para birimi olarak ayarlanmış ! Listeden çıkarmadan önce ana pirimini değiştirmelisiniz"		,
												Toast.LENGTH_SHORT).show();
										// Each locale branch re-checks the box, because the base
										// currency cannot be removed.
										holder.checkBox.setChecked(true);
									}else if(Locale.getDefault().getLanguage().equals("fr")){
										Toast.makeText(
												getApplicationContext()			,
												"Vous ne pouvez pas supprimer monnaie de base ! ", 
												Toast.LENGTH_SHORT).show();
										holder.checkBox.setChecked(true);
									}else if(Locale.getDefault().getLanguage().equals("es")){
										Toast.makeText(
												getApplicationContext()			,
												"No Puede base de moneda borrar ! ", 
												Toast.LENGTH_SHORT).show();
										holder.checkBox.setChecked(true);
									}else if(Locale.getDefault().getLanguage().equals("de")){
										Toast.makeText(
												getApplicationContext()			,
												"Sie können nicht die Basiswährung  löschen ! Bitte ändern Sie Ihre Basiswährung  zuerst "		,
												Toast.LENGTH_SHORT).show();
										holder.checkBox.setChecked(true);
									}else if(Locale.getDefault().getLanguage().equals("ru")){
										Toast.makeText(
												getApplicationContext()			,
												"Не удается удалить базовую валюту ! ", 
												Toast.LENGTH_SHORT).show();
										holder.checkBox.setChecked(true);
									}else{
										Toast.makeText(
												getApplicationContext()			,
												c.getCurrcode()	+ 
												" is now your base currency ! Please change your base currency first"		,
												Toast.LENGTH_SHORT).show();
										holder.checkBox.setChecked(true);
									}
								}
								
							}
					    } 
				    }
				});
			
			// Every row gets a black background, whatever its selection state.
			row.setBackgroundColor(Color.BLACK);
			// The flag image is looked up by currency code through a static helper on
			// CurrencyConverterMain.
			flag_img.setImageResource(CurrencyConverterMain.getFlagPic(curr.getCurrcode()));
			return row;
		}
	}
	
    /**
     * Caches a row's text and checkbox views so a recycled row does not repeat findViewById for
     * them.
     */
    private class ViewHolder {
        TextView currency_text;
        CheckBox checkBox;
    }
}
