package th.syvavik.exchangerates;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calldorado.Calldorado;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import th.syvavik.exchangerates.util.CustomKeyboard;
import th.syvavik.exchangerates.util.LocaleHelper;
import th.syvavik.exchangerates.util.TextTranslation;

/**
 * Main screen of the converter. It holds the displayed currencies, the base currency and the
 * amount typed into the base field, and converts that amount into every row. On pause it writes
 * the list, base code, gold price and language to the private file "currlist.ser", and onCreate
 * tries to read them back before seeding defaults.
 */
public class CurrencyConverterMain extends AppCompatActivity {

    private CustomKeyboard mCustomKeyboard;
    /**
     * The support action bar. setRefreshDate assigns it and installs publishDateTVText as its
     * custom view.
     */
    private ActionBar actionBar;
    /**
     * setRefreshDate creates a new one on every call. The auto-refresh timer writes the date and
     * countdown into whichever one is current.
     */
    private TextView publishDateTVText;

    //just to add some initial decimal points
    private DecimalFormat df2;

    /**
     * Day/month/year with 24-hour time, formatted in the device default locale.
     */
    SimpleDateFormat publishDateFmt = new SimpleDateFormat("dd/MM/yyyy HH:mm");

    private RowAdapter adapter;

    private static final int LOAD_IMAGE = 3;

    /**
     * Request codes for startActivityForResult. onActivityResult reacts only to ADD_CURRENCY and
     * SETTINGS.
     */
    private static final int ADD_CURRENCY = 1;

    private static final int SETTINGS = 2;

    private static final int DONATE = 4;

    /**
     * Static, so the value outlives this instance. It is only ever assigned from the saved file in
     * restoreApp.
     */
    public static Curr[] mNewPositions;

    private TextView baseCurrencyTxt;

    private String langPref;

    private ImageView baseCurrencyFlag;

    /**
     * The same list object backs RowAdapter, so adapter.remove and adapter.insert change it
     * directly. Assigning a new list here leaves the current adapter on the old object until
     * initAdapter builds a new one.
     */
    private ArrayList<Curr> DisplayedCurrencies = null;

    private Button addCurrencyBtn;
    private ImageView refresh_img;

    /**
     * Only its currency code is used. Every rate in the list is expressed in units of this code
     * per one unit of the row's currency.
     */
    private Curr BaseCurrency;
    private Calendar publishDate;
    private EditText baseAmount;

    private DragSortListView MainListVw = null;

    /**
     * The RowAdapter constructor parses this from the amount field, so it changes only when a new
     * adapter is built. It is 0 when the field is empty or not a number.
     */
    private float BaseAmountFlt = 0.0F;
    private float TcmbaBaseFlt  = 0.0F;
    private float TcmbsBaseFlt  = 0.0F;
    private float TcmbeaBaseFlt = 0.0F;
    private float TcmbesBaseFlt = 0.0F;
    /**
     * Price of one ounce of gold in the base currency. It is saved and restored with the list.
     */
    private float goldtobase = 0F;

    /**
     * saveApp rebuilds this on every save. restoreApp reads into its own local map instead.
     */
    private HashMap<String, Object> savedObjects = new HashMap<String, Object>();

    /**
     * loadPref overwrites this from the preference, which defaults to false there.
     */
    private boolean autoRefreshEnabled = true;
    /**
     * Milliseconds as a string, parsed by setTimer. The default "60000" means one refresh per
     * minute.
     */
    private String autoRefreshInterval;

    /**
     * At most one timer runs, because setTimer cancels the previous one before creating the next.
     */
    private CountDownTimer timer;
    private ImageView donate_img;

    /**
     * Five decimals for the rate line. df2 gives two decimals for amounts.
     */
    private DecimalFormat df5;
    private String conversionTypePref;

    /**
     * The list calls this when a dragged row is dropped. The move goes through the adapter, which
     * shares DisplayedCurrencies, so the backing list is reordered as well. adjustIndexes runs
     * even when nothing moved, so order indexes always match positions afterwards.
     */
    private DragSortListView.DropListener onDrop =
            new DragSortListView.DropListener() {
                @Override
                public void drop(int from, int to)
                {
                    if (from != to)
                    {
                        // The item is read before it is removed, because remove shifts the later
                        // positions.
                        Curr item = adapter.getItem(from);
                        adapter.remove(item);
                        adapter.insert(item, to);
                    }
                    adjustIndexes();
                }
            };

    /**
     * Removing through the adapter also shrinks DisplayedCurrencies. Swipe removal is switched off
     * on the controller in onCreate.
     */
    private DragSortListView.RemoveListener onRemove =
            new DragSortListView.RemoveListener() {
                @Override
                public void remove(int which)
                {
                    adapter.remove(adapter.getItem(which));
                }
            };


    @Override
    public void onBackPressed() {
        // If the custom keyboard is visible, hide it only.
        if( mCustomKeyboard.isCustomKeyboardVisible() )
            mCustomKeyboard.hideCustomKeyboard();
        else
            finish();
    }

    /**
     * Gives other classes access to the amount field.
     */
    public EditText getBaseAmount()
    {
        return baseAmount;
    }

    /**
     * Writes each displayed row's list position into its order index and clears its new-item flag.
     * Rows not marked as displayed keep their old index and flag. This runs after a drop and
     * before the list is handed to the currency picker, so the stored order matches the screen.
     */
    private void adjustIndexes()
    {
        for (int i = 0; i < DisplayedCurrencies.size(); i++)
        {
            if (DisplayedCurrencies.get(i).getDisplayed())
            {
                DisplayedCurrencies.get(i).setOrderIndex(i);
                DisplayedCurrencies.get(i).setAsNewItem(false);
            }
        }
    }

    /**
     * The auto-refresh timer stops with the screen. The adapter holds this same list object, so
     * clearing it empties the adapter too.
     */
    @Override
    protected void  onDestroy() {
        super.onDestroy();
        if (timer != null) timer.cancel();
        DisplayedCurrencies.clear();
    }

    /**
     * langPref is reapplied first, so dialogs and texts built in the branches below use the chosen
     * language.
     */
    @Override
    protected void onActivityResult(int aRequestCode, int aResultCode, Intent aData) {
        super.onActivityResult( aRequestCode, aResultCode, aData);
        LocaleHelper.setLocale(this, langPref);
        switch(aRequestCode) {
            // A returned list is accepted only when the picker sent CANCEL = "N" together with the
            // list. When offline, the list is not taken, the offline dialog is shown, and the
            // break still skips reloading the preferences.
            case ADD_CURRENCY:
                if ( aData.hasExtra("CANCEL") && ((String) aData.getSerializableExtra("CANCEL")).equals("N")
                        && aData.hasExtra("listOfAllCurrencies") ) {
                    if (isActiveConnection("Y"))
                    {
                        // The returned list replaces the field outright. The adapter already on
                        // screen still points at the previous list object.
                        DisplayedCurrencies = (ArrayList<Curr>)aData.getSerializableExtra("listOfAllCurrencies");
                        refresh_list();
                        setRefreshDate(Calendar.getInstance());
                    }
                    break;
                }
                // otherwise the preferences are reloaded as well
            case SETTINGS:
                // Reloads the auto-refresh settings and language, then reschedules the timer with
                // them.
                loadPref();
                break;
            default:
                break;
        }
    }

    /**
     * Makes the tapped row the new base currency. Each rate means base units per one unit of the
     * row, so every rate is re-expressed against the tapped currency, and a row for the old base
     * takes the tapped row's place. Example: base USD with EUR at 1.10 and GBP at 1.25. Tapping
     * EUR gives base EUR, a USD row at 1 / 1.10 = 0.909, and GBP at 1.25 / 1.10 = 1.136. This
     * method shares the activity lock with refresh_list.
     */
    private synchronized void onCustomItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The custom keyboard is bound to the amount field again before its hint and text are
        // changed below.
        baseAmount = (EditText) findViewById(R.id.base_amount);
        mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd );
        mCustomKeyboard.registerEditText(baseAmount.getId());

        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        view.playSoundEffect(android.view.SoundEffectConstants.CLICK);

        Curr tappedCurr = DisplayedCurrencies.get(position);
        String currcode = tappedCurr.getCurrcode();

        // The hint still shows the old base code at this point. It is set again after the code is
        // switched below.
        if (langPref.equals("tr"))
            baseAmount.setHint(" (" + BaseCurrency.getCurrcode() + ") tutar girin");
        else if (langPref.equals("ar"))
        {
            baseAmount.setHint(" ("+BaseCurrency.getCurrcode()+")" + "أدخل المبلغ في");
        }
        else if (langPref.equals("fr"))
            baseAmount.setHint(" Devise de base (" + BaseCurrency.getCurrcode() + ")");
        else if (langPref.equals("es"))
            baseAmount.setHint(" Moneda de Cuenta (" + BaseCurrency.getCurrcode() + ")");
        else if (langPref.equals("ru"))
            baseAmount.setHint(" введите сумму (" + BaseCurrency.getCurrcode() + ")");
        else if (langPref.equals("de"))
            baseAmount.setHint(" Basiswährung (" + BaseCurrency.getCurrcode() + ")");
        else
            baseAmount.setHint(" Click to enter amount in ("+BaseCurrency.getCurrcode()+")");

        // Stays true unless the tapped row's rate is zero or fails to parse. When it is false, no
        // rate in the list is rewritten and the row for the old base gets no rate.
        Boolean rateUsable = true;

        try
        {
            // Appending "f" turns the value into a float literal such as "1.1f", which
            // Float.valueOf accepts. A zero rate skips this assignment and cannot be divided by.
            if (tappedCurr.getTcmbda() != 0) TcmbaBaseFlt  = Float.valueOf(tappedCurr.getTcmbda()+"f");
            else rateUsable=false;
        }
        catch(NumberFormatException nfe)
        {
            rateUsable=false;
        }

        baseAmount.setCompoundDrawablesWithIntrinsicBounds(getFlagPic(currcode), 0, 0, 0);

        Fader.runAlphaAnimation(this, baseAmount);

        // The amount is cleared because it was typed in the old base currency.
        baseAmount.setText(null);

        Curr newcurr = null;

        for (int i=0; i<DisplayedCurrencies.size(); i++)
        {
            Curr curr = DisplayedCurrencies.get(i);

            // The tapped row itself lands in this branch, since it carries the tapped code. It is
            // not changed; a new Curr for the old base is built to replace it.
            if (curr.getCurrcode().equals(currcode))
            {
                newcurr = new Curr();
                if (rateUsable)
                {
                    // Inverse of the tapped rate, giving one unit of the old base in the tapped
                    // currency. Example: 1 / 1.10 = 0.909.
                    Float tcmbaFlt = 1/Float.valueOf(tappedCurr.getTcmbda()+"f");
                    newcurr.setTcmbda(tcmbaFlt);
                }

                newcurr.setCurrCode(BaseCurrency.getCurrcode());
                newcurr.setText(TextTranslation.getCurrencyText(langPref, BaseCurrency.getCurrcode()));
                // The old base row carries the gold price as it stood in the old base.
                newcurr.setGoldConv(goldtobase);
                newcurr.setDisplayed(true);
                // The new row takes over the tapped row's place in the order.
                newcurr.setOrderIndex(tappedCurr.getOrderIndex());
            }
            else
            {
                // re-express the other rates relative to the newly selected currency
                if (rateUsable)
                {
                    try
                    {
                        // Example: GBP at 1.25 USD, with EUR tapped at 1.10 USD, becomes 1.25 /
                        // 1.10 = 1.136 EUR. A row whose rate fails to parse keeps its old value.
                        Float tcmbaFlt=Float.valueOf(curr.getTcmbda()+"f")/Float.valueOf(tappedCurr.getTcmbda()+"f");
                        curr.setTcmbda(tcmbaFlt);
                    }
                    catch (NumberFormatException e)
                    {
                        e.printStackTrace();
                    }
                }
            }

        }
        // The tapped row is replaced by the old-base row at the same position, so the list size
        // and the order of the other rows do not change.
        DisplayedCurrencies.remove(position);
        DisplayedCurrencies.add(position, newcurr);
        // From here on, every rate and label refers to the tapped currency.
        BaseCurrency.setCurrCode(currcode);

        // The tapped row's gold value becomes the new gold price when it is non-zero; otherwise
        // the previous figure stays. setGoldToBase prints BaseCurrency's code, so this call has to
        // come after the switch above.
        if (tappedCurr.getGoldConv() != 0) setGoldToBase(tappedCurr.getGoldConv());

        if (langPref.equals("tr"))
            baseAmount.setHint(" (" + BaseCurrency.getCurrcode() + ") tutar girin");
        else if (langPref.equals("ar"))
        {
            baseAmount.setHint(" ("+BaseCurrency.getCurrcode()+")" + "أدخل المبلغ في");
        }
        else if (langPref.equals("fr"))
            baseAmount.setHint(" Devise de base (" + BaseCurrency.getCurrcode() + ")");
        else if (langPref.equals("es"))
            baseAmount.setHint(" Moneda de Cuenta (" + BaseCurrency.getCurrcode() + ")");
        else if (langPref.equals("ru"))
            baseAmount.setHint(" введите сумму (" + BaseCurrency.getCurrcode() + ")");
        else if (langPref.equals("de"))
            baseAmount.setHint(" Basiswährung (" + BaseCurrency.getCurrcode() + ")");
        else
            baseAmount.setHint(" Click to enter amount in ("+BaseCurrency.getCurrcode()+")");

        // Renumbers every row, displayed or not, from 0 to size - 1.
        for (int i = 0; i < DisplayedCurrencies.size(); i++)
        {
            DisplayedCurrencies.get(i).setOrderIndex(i);
        }

        if (langPref.equals("tr"))
        {
            Toast.makeText(getApplicationContext(), "Ana parabirimi " + currcode+" ayarlandı ", Toast.LENGTH_SHORT).show();
        }
        else if (langPref.equals("ar"))
        {
            Toast.makeText(getApplicationContext(), currcode+"تم ضبط عملات", Toast.LENGTH_SHORT).show();
        }
        else if (langPref.equals("fr"))
        {
            Toast.makeText(getApplicationContext(), "Devise de base "+currcode, Toast.LENGTH_SHORT).show();
        }
        else if (langPref.equals("es"))
        {
            Toast.makeText(getApplicationContext(), "Moneda de Cuenta "+currcode, Toast.LENGTH_SHORT).show();
        }
        else if (langPref.equals("de"))
        {
            Toast.makeText(getApplicationContext(), "Basiswährung "+currcode, Toast.LENGTH_SHORT).show();
        }
        else if (langPref.equals("ru"))
        {
            Toast.makeText(getApplicationContext(), currcode, Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(getApplicationContext(), "Base Currency is " + currcode, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Starts the library with this activity. onCreate calls this before setContentView.
     */
    private void initializeCalldorado() {
        // Initialize the Calldorado library
        Calldorado.startCalldorado(this);
    }

    /**
     * Startup order matters. Preferences come first because the default base code, the welcome
     * dialog and the hints depend on langPref. setContentView must run before any findViewById.
     * The list is restored or seeded before the item-click listener is set and before the first
     * refresh.
     */
    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppRater.app_launched(this);
        // loadPref also starts the auto-refresh timer when it is enabled. The timer writes into
        // the action-bar view that setRefreshDate creates further down.
        loadPref();
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);

        BaseCurrency = new Curr();

        // The default base code comes from the language: "fr", "de" and "es" start on EUR, and any
        // language not listed starts on USD. A restored file can replace this code below.
        if (langPref.equals("tr"))
            BaseCurrency.setCurrCode("TRY");
        else if (langPref.equals("zh"))
            BaseCurrency.setCurrCode("CNY");
        else if (langPref.equals("hi"))
            BaseCurrency.setCurrCode("INR");
        else if (langPref.equals("th"))
            BaseCurrency.setCurrCode("THB");
        else if (langPref.equals("ja"))
            BaseCurrency.setCurrCode("JPY");
        else if (langPref.equals("az"))
            BaseCurrency.setCurrCode("AZN");
        else if (langPref.equals("ms"))
            BaseCurrency.setCurrCode("MYR");
        else if (langPref.equals("ko"))
            BaseCurrency.setCurrCode("KRW");
        else if (langPref.equals("ru"))
            BaseCurrency.setCurrCode("RUB");
        else if (langPref.equals("fr") || langPref.equals("de") || langPref.equals("es"))
            BaseCurrency.setCurrCode("EUR");
        else
            BaseCurrency.setCurrCode("USD");

        // The flag is read and immediately cleared, so the welcome dialog appears only on the
        // first launch, even if the app is closed before the dialog is dismissed. commit writes
        // synchronously.
        boolean firstrun = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("firstrun", true);
        getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("firstrun", false).commit();


        if (firstrun) {
            if (langPref.equals("tr"))
            {
                new AlertDialog.Builder(this)
                        .setTitle("Hoşgeldiniz!")
                        .setMessage("Uygulamamızı seçtiğiniz için teşekkür ederiz. Anapara birimi alanı ekranın en üst kısmında yer almaktadır. Buraya çevirmek istediğiniz tutarı yazın. Liste üzerindeki herhangi bir satıra tıklayarak ana para birimini değiştirebilirsiniz. Listeyi sıralamak için ilgili satıra basılı tutun ve sürükleyin ")
                        .setNeutralButton("OK", null)
                        .show();

            }else {
                new AlertDialog.Builder(this)
                        .setTitle("Welcome!")
                        .setMessage("Thank you for preferring our app. Base currency field is located at the top of the screen. Here, tap the amount you want to convert from. You can change your base currency by tapping on any currency bar. To reorder your currency list, press, hold, and drag the currency bar.")
                        .setNeutralButton("OK", null)
                        .show();
            }
        }

        initializeCalldorado();
        setContentView(R.layout.activity_currency_converter_main);

        MainListVw = (DragSortListView)findViewById(R.id.mainlist);
        MainListVw.setDropListener(onDrop);
        MainListVw.setRemoveListener(onRemove);

        // The controller serves as both the float view manager and the touch listener. Drags start
        // from the row's tableLayout1 view, with sorting on and removal off.
        DragSortController controller = new DragSortController(MainListVw);
        controller.setDragHandleId(R.id.tableLayout1);
        controller.setRemoveEnabled(false);
        controller.setSortEnabled(true);
        controller.setDragInitMode(DragSortController.ON_LONG_PRESS);
        MainListVw.setFloatViewManager(controller);
        MainListVw.setOnTouchListener(controller);
        MainListVw.setDragEnabled(true);

        Fader.runAlphaAnimation(this, baseCurrencyFlag);

        refresh_img = (ImageView) findViewById(R.id.refresh_img);
        refresh_img.requestFocus();

        // A manual refresh stamps the current time as the refresh date, whether or not
        // refresh_list finds a connection.
        refresh_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh_list();
                setRefreshDate(Calendar.getInstance());
            }});

        addCurrencyBtn = (Button) findViewById(R.id.addCurrencyBtn);
        // Opens the currency picker with the current list, base code and language. Indexes are
        // fixed first so the serialized list carries the on-screen order. The result comes back to
        // onActivityResult under ADD_CURRENCY.
        addCurrencyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CurrencyConverterMain.this, SubActivity.class);
                Bundle informacion = new Bundle();
                adjustIndexes();
                informacion.putSerializable("listOfAllCurrencies", DisplayedCurrencies);
                i.putExtras(informacion);
                i.putExtra("BaseCurrencyStr", BaseCurrency.getCurrcode());
                i.putExtra("langPref", langPref);
                startActivityForResult(i,ADD_CURRENCY);
            }
        });

        baseAmount = (EditText) findViewById(R.id.base_amount);
        mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd );
        mCustomKeyboard.registerEditText(baseAmount.getId());

        // "###,##0.00" groups thousands and always shows two decimals: 1234.5 appears as 1,234.50
        // in an English locale. df5 shows a rate of 1.1 as 1.10000.
        df2 = new DecimalFormat();
        df5 = new DecimalFormat();
        df2.applyPattern("###,##0.00");
        df5.applyPattern("###,##0.00000");

        if (langPref.equals("tr"))
            baseAmount.setHint(" (" + BaseCurrency.getCurrcode() + ") tutar girin");
        else if (langPref.equals("ar"))
        {
            baseAmount.setHint(" ("+BaseCurrency.getCurrcode()+")" + "أدخل المبلغ في");
        }
        else if (langPref.equals("fr"))
            baseAmount.setHint(" Devise de base (" + BaseCurrency.getCurrcode() + ")");
        else if (langPref.equals("es"))
            baseAmount.setHint(" Moneda de Cuenta (" + BaseCurrency.getCurrcode() + ")");
        else if (langPref.equals("de"))
            baseAmount.setHint(" Basiswährung  (" + BaseCurrency.getCurrcode() + ")");
        else if (langPref.equals("ru"))
            baseAmount.setHint(" введите сумму (" + BaseCurrency.getCurrcode() + ")");
        else
            baseAmount.setHint(" Click to enter amount in ("+BaseCurrency.getCurrcode()+")");

        baseAmount.setCompoundDrawablesWithIntrinsicBounds(getFlagPic(BaseCurrency.getCurrcode()), 0, 0, 0);

        // A restored list keeps its saved order (no sort), its saved refresh date and its saved
        // gold price. restoreApp may also have replaced the base code and langPref.
        if (restoreApp())
        {
            initAdapter(false);
            setRefreshDate(publishDate);
            setGoldToBase(goldtobase);
        }
        else
        {
            // Fresh start: default currencies are seeded, skipping whichever one is the base.
            // Spanish adds ARS and MXN first. Example: base USD with language "en" gives EUR, GBP,
            // CHF and JPY. The order indexes set here are not list positions.
            DisplayedCurrencies = new ArrayList<>();

            if (!BaseCurrency.getCurrcode().equals("ARS") & langPref.equals("es"))
            {
                Curr c = new Curr();
                c.setCurrCode("ARS");
                c.setText("Argentine Peso");
                c.setDisplayed(true);
                c.setOrderIndex(0);
                DisplayedCurrencies.add(c);
            }
            if (!BaseCurrency.getCurrcode().equals("MXN") & langPref.equals("es"))
            {
                Curr c = new Curr();
                c.setCurrCode("MXN");
                c.setText("Mexican Peso");
                c.setDisplayed(true);
                c.setOrderIndex(0);
                DisplayedCurrencies.add(c);
            }

            if (!BaseCurrency.getCurrcode().equals("USD"))
            {
                Curr c = new Curr();
                c.setCurrCode("USD");
                c.setText("United States Dollar");
                c.setDisplayed(true);
                c.setOrderIndex(1);
                DisplayedCurrencies.add(c);
            }

            if (!BaseCurrency.getCurrcode().equals("EUR"))
            {
                Curr c = new Curr();
                c.setCurrCode("EUR");
                c.setText("Euro");
                c.setDisplayed(true);
                c.setOrderIndex(2);
                DisplayedCurrencies.add(c);
            }

            if (!BaseCurrency.getCurrcode().equals("GBP"))
            {
                Curr c = new Curr();
                c.setCurrCode("GBP");
                c.setText("Pound Sterling");
                c.setDisplayed(true);
                c.setOrderIndex(3);
                DisplayedCurrencies.add(c);
            }

            if (!BaseCurrency.getCurrcode().equals("CHF"))
            {
                Curr c = new Curr();
                c.setCurrCode("CHF");
                c.setText("Swiss Franc");
                c.setDisplayed(true);
                c.setOrderIndex(0);
                DisplayedCurrencies.add(c);
            }

            if (!BaseCurrency.getCurrcode().equals("JPY"))
            {
                Curr c = new Curr();
                c.setCurrCode("JPY");
                c.setText("Japanese Yen");
                c.setDisplayed(true);
                c.setOrderIndex(0);
                DisplayedCurrencies.add(c);
            }
            refresh_list();
            setRefreshDate(Calendar.getInstance());
        }

        // After a tap, the adapter is rebuilt. This re-reads the amount, which was just cleared
        // and so reads as 0, and redraws every row with the new rates.
        MainListVw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onCustomItemClick(parent, view, position, id);
                initAdapter(false);
            }
        });
        // Built here, connected in onStart and disconnected in onStop.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        // Runs after both branches above, so a restored list is also refreshed and stamped with
        // the current time on every start. When offline, the alert is shown and the date is still
        // set to now.
        refresh_list();
        setRefreshDate(Calendar.getInstance());
    }

    /**
     * Starts, restarts or stops auto-refresh from the current preferences. When enabled, the
     * remaining seconds appear after the refresh date. When disabled, any running timer is stopped
     * and only the date is shown.
     */
    public void setTimer()
    {
        if (autoRefreshEnabled)
        {
            if (timer != null) timer.cancel();
            // The total comes from the interval preference in milliseconds, with a tick every 1000
            // ms. Example: "60000" refreshes once a minute and counts the seconds down on each
            // tick.
            timer = new CountDownTimer(Integer.parseInt(autoRefreshInterval), 1000) {

                public void onTick(long millisUntilFinished) {
                    // "N" checks the connection without a dialog. Going offline stops the
                    // countdown and leaves only the date.
                    if (isActiveConnection("N"))
                    {
                        publishDateTVText.setText(getRefreshDateText(publishDate)+"  "+millisUntilFinished / 1000);
                        actionBar.setCustomView(publishDateTVText);
                    }
                    else
                    {
                        timer.cancel();
                        publishDateTVText.setText(getRefreshDateText(publishDate));
                        actionBar.setCustomView(publishDateTVText);
                    }

                }

                public void onFinish() {
                    if (isActiveConnection("N"))
                    {
                        refresh_list();
                        // The new date is recorded after the refresh is started, and the same
                        // timer is restarted for the next interval.
                        publishDate=Calendar.getInstance();
                        timer.start();
                    }
                    else
                    {
                        timer.cancel();
                        publishDateTVText.setText(getRefreshDateText(publishDate));
                        actionBar.setCustomView(publishDateTVText);
                    }
                }

            };
            // The timer is not started while offline. A later setTimer call, for example through
            // loadPref, starts it again.
            if (isActiveConnection("N")) timer.start();
        }
        else
        {
            if (timer != null)
            {
                timer.cancel();
                publishDateTVText.setText(getRefreshDateText(publishDate));
                actionBar.setCustomView(publishDateTVText);
            }
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInf = new MenuInflater(getApplication());
        menuInf.inflate(R.menu.main_menu, menu);
        return (super.onCreateOptionsMenu(menu));
    }

    /**
     * share_data returns at once. settings falls through to the default branch, so the superclass
     * also handles it and its result is returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result=true;
        switch (item.getItemId()) {
            case R.id.share_data:
                sendEmail();
                return true;
            case R.id.settings:
                Intent intent = new Intent();
                intent.setClass(this, SetPreferenceActivity.class);
                startActivityForResult(intent, SETTINGS);
            default:
                result= super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Reads the auto-refresh and language preferences, applies the locale and reschedules the
     * timer. The language defaults to the device's language code, and auto-refresh defaults to
     * off.
     */
    private void loadPref()
    {
        SharedPreferences mySharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        autoRefreshEnabled   = mySharedPreferences.getBoolean("autoRefreshCheckBox", false);
        autoRefreshInterval = mySharedPreferences.getString("autoRefreshInterval", "60000");
        langPref = mySharedPreferences.getString("languages", Locale.getDefault().getLanguage());

        LocaleHelper.setLocale(this, langPref);
        setTimer();
    }

    /**
     * A null argument is ignored and the current list stays. No adapter is rebuilt here.
     */
    public void setMainList(ArrayList<Curr> pCurrList)
    {
        if (pCurrList != null) DisplayedCurrencies = pCurrList;
    }

    /**
     * Stores the ounce price and shows the price per gram, followed by either the ounce price or,
     * for Turkish, the Çeyrek figure, in the base code. 31.103477 is the number of grams in a troy
     * ounce. Example: 3110.3477 per ounce gives 100.00 per gram, and the Turkish line shows 100.00
     * × 1.6065 = 160.65.
     */
    public void setGoldToBase(float p_goldtobase)
    {
        goldtobase = p_goldtobase;

        String goldstr = getResources().getString(R.string.gold);
        String grstr = getResources().getString(R.string.gr);
        String ounce_str = getResources().getString(R.string.ounce);

        float gr_price=goldtobase/31.103477F;
        String gold_text_full;
        if (langPref.equals("tr"))
        {
            gold_text_full=goldstr+" "+grstr+" : "+df2.format(gr_price);
            gold_text_full+=" / Çeyrek: "+df2.format(gr_price*1.6065F)+" ("+BaseCurrency.getCurrcode().toUpperCase()+")";
        }
        else {
            gold_text_full=goldstr+" "+grstr+" : "+df2.format(gr_price);
            gold_text_full+=" / "+ounce_str+": "+df2.format(goldtobase)+" ("+BaseCurrency.getCurrcode().toUpperCase()+")";
        }

        TextView gold_txt = (TextView) findViewById(R.id.gold_txt);
        // The gold line is left blank when the per-gram price is positive infinity.
        if (Float.toString(gr_price).equals("Infinity"))
        {
            gold_txt.setText("");
        }
        else
        {
            gold_txt.setText(gold_text_full);
        }
    }

    /**
     * A prefix in the current language followed by the date in publishDateFmt. pPublishDate must
     * not be null.
     */
    public String getRefreshDateText(Calendar pPublishDate)
    {
        if (langPref.equals("tr"))
        {
            return("Son Güncelleme: " + publishDateFmt.format(pPublishDate.getTime()));
        }
        else if (langPref.equals("ar"))
        {
            return("آخر تحديث:" + publishDateFmt.format(pPublishDate.getTime()));
        }
        else if (langPref.equals("fr"))
        {
            return("Dernière mise à jour: " + publishDateFmt.format(pPublishDate.getTime()));
        }
        else if (langPref.equals("es"))
        {
            return("última actualización: " + publishDateFmt.format(pPublishDate.getTime()));
        }
        else if (langPref.equals("de"))
        {
            return("Letztes Update: " + publishDateFmt.format(pPublishDate.getTime()));
        }
        else if (langPref.equals("ru"))
        {
            return("последнее обновление: " + publishDateFmt.format(pPublishDate.getTime()));
        }
        else
        {
            return("Last Update: " + publishDateFmt.format(pPublishDate.getTime()));
        }
    }
    /**
     * A null date leaves the previous date and view untouched. Otherwise a new TextView is built
     * each time. Passing the single flag to setDisplayOptions also turns off every other display
     * option, such as the title, so only the date view shows in the bar.
     */
    public void setRefreshDate(Calendar pPublishDate) {
        if (pPublishDate != null)
        {
            publishDate = pPublishDate;

            actionBar = getSupportActionBar();
            publishDateTVText = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            publishDateTVText.setLayoutParams(lp);
            publishDateTVText.setTextSize(12);
            publishDateTVText.setText(getRefreshDateText(publishDate));
            publishDateTVText.setGravity(Gravity.CENTER);
            publishDateTVText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(publishDateTVText);
        }
    }
    /**
     * Returns true whenever connected. When offline, "Y" or an empty string first shows a
     * localized alert, while "N" returns false silently; the timer uses "N".
     */
    private Boolean isActiveConnection(String showDialogMsg)
    {
        Boolean result = false;

        Context context = getApplicationContext();
        ConnDetect cd = new ConnDetect(context);

        if (cd.isConnectingToInternet())
        {
            return true;
        }
        else
        {
            if (showDialogMsg.equals("") || showDialogMsg == null || showDialogMsg.equals("Y"))
            {
                if (langPref.equals("tr"))
                {
                    // show alert message on screen
                    showAlertDialog(CurrencyConverterMain.this, "Internet bağlantısı aktif değil!", "Bağlantıyı aktif hale getirerek tekrar deneyin ", false);
                }
                else if (langPref.equals("ar"))
                {
                    showAlertDialog(CurrencyConverterMain.this, "لا يوجد اتصال!", "يرجى التحقق من اتصالك بالإنترنت", false);
                }
                else if (langPref.equals("fr"))
                {
                    // show alert message on screen
                    showAlertDialog(CurrencyConverterMain.this, "Connexion Introuvable !", "S'il vous plaît se connecter à Internet et essayez à nouveau ", false);
                }
                else if (langPref.equals("es"))
                {
                    // show alert message on screen
                    showAlertDialog(CurrencyConverterMain.this, "Sin conexión !", "Por favor, conectarse a Internet y vuelva a intentarlo ", false);
                }
                else if (langPref.equals("de"))
                {
                    // show alert message on screen
                    showAlertDialog(CurrencyConverterMain.this, "Keine Verbindung !", "Bitte verbinden Sie mit dem Internet und versuchen Sie es erneut ! ", false);
                }
                else if (langPref.equals("ru"))
                {
                    // show alert message on screen
                    showAlertDialog(CurrencyConverterMain.this, "нет соединения !", "Подключите Интернет ! ", false);
                }
                else
                {
                    // show alert message on screen
                    showAlertDialog(CurrencyConverterMain.this, "No Connection !", "Please connect to internet and try again ", false);
                }
            }
            return false;
        }
    }

    /**
     * Runs only when online. The list is sorted in place with CurrComparator and then handed, with
     * the base code, to TcmbWS. When offline, only the alert appears. This method shares the
     * activity lock with onCustomItemClick.
     */
    private synchronized void refresh_list()
    {
        if (isActiveConnection("Y"))
        {
            java.util.Collections.sort(DisplayedCurrencies, new CurrComparator());
            TcmbWS tr = new TcmbWS(this, BaseCurrency.getCurrcode(), DisplayedCurrencies);
            if (tr != null) tr.execute();
        }

    }


    /**
     * A new adapter is built on every call, so the amount is re-read. true sorts the list first;
     * false keeps the current order, such as a restored one.
     */
    public void initAdapter(Boolean p_sort)
    {
        if (p_sort == true)
        {
            java.util.Collections.sort(DisplayedCurrencies, new CurrComparator());
        }
        adapter = new RowAdapter();
        MainListVw.setAdapter(adapter);
    }

    /**
     * Nothing is shown once the activity is finishing, because its window is going away. The OK
     * button only closes the dialog.
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status)
    {
        if(CurrencyConverterMain.this != null && !this.isFinishing())
        {
            AlertDialog alertDialog;
            alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setButton("OK", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {

                }
            });
            alertDialog.show();
        }
    }

    /**
     * Saves only when there is at least one currency and a refresh date, so an empty list never
     * overwrites the file.
     */
    @Override
    protected void onPause()
    {
        super.onPause();

        if (DisplayedCurrencies != null && publishDate != null && DisplayedCurrencies.size() > 0)
        {
            saveApp(DisplayedCurrencies, publishDate, BaseCurrency.getCurrcode());
        }
    }

    /**
     * Loads the saved map and returns true once the list is restored. It returns false when the
     * file is missing or unreadable, or when it holds no list. If the date is missing, it returns
     * true at once and the remaining keys are not read. A saved base code, gold price and language
     * override the values onCreate set before this call.
     */
    @SuppressLint("WrongViewCast")
    public boolean restoreApp()
    {
        HashMap<String, Object> savedObjects;
        boolean restored=false;
        try (FileInputStream fis = getApplicationContext().openFileInput("currlist.ser");
             ObjectInputStream ois = new ObjectInputStream(fis))
        {
            savedObjects = (HashMap<String, Object>) ois.readObject();
        }
        catch (Exception e)
        {
            return restored;
        }

        if (savedObjects.get("DisplayedCurrencies") != null)
        {
            DisplayedCurrencies = (ArrayList<Curr>) savedObjects.get("DisplayedCurrencies");
            restored=true;
        }
        else
        {
            restored=false;
            return restored;
        }

        if (savedObjects.get("publishDate") != null)
        {
            publishDate = (Calendar) savedObjects.get("publishDate");
            restored=true;
        }
        else
        {
            return restored;
        }

        if (savedObjects.get("baseCurrencyStr") != null)
        {
            BaseCurrency.setCurrCode((String) savedObjects.get("baseCurrencyStr"));

            // The keyboard, hint and flag are rebound to the restored base code, because onCreate
            // set them for the language default before this call.
            baseAmount = (EditText) findViewById(R.id.base_amount);
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd );
            mCustomKeyboard.registerEditText(baseAmount.getId());

            if (langPref.equals("tr"))
                baseAmount.setHint(" (" + BaseCurrency.getCurrcode() + ") tutar girin");
            else if (langPref.equals("ar"))
            {
                baseAmount.setHint(" ("+BaseCurrency.getCurrcode()+")" + "أدخل المبلغ في");
            }
            else if (langPref.equals("fr"))
                baseAmount.setHint(" Devise de base (" + BaseCurrency.getCurrcode() + ")");
            else if (langPref.equals("es"))
                baseAmount.setHint(" Moneda de Cuenta (" + BaseCurrency.getCurrcode() + ")");
            else if (langPref.equals("de"))
                baseAmount.setHint(" Basiswährung  (" + BaseCurrency.getCurrcode() + ")");
            else if (langPref.equals("ru"))
                baseAmount.setHint(" введите сумму (" + BaseCurrency.getCurrcode() + ")");
            else
                baseAmount.setHint(" Click to enter amount in ("+BaseCurrency.getCurrcode()+")");

            baseAmount.setCompoundDrawablesWithIntrinsicBounds(getFlagPic(BaseCurrency.getCurrcode()), 0, 0, 0);
            restored=true;
        }

        if (savedObjects.get("mNewPositions") != null)
        {
            mNewPositions = (Curr[])savedObjects.get("mNewPositions");
            restored=true;
        }

        if (savedObjects.get("goldtobase") != null)
        {
            goldtobase = (Float) savedObjects.get("goldtobase");
            restored=true;
        }

        if (savedObjects.get("langPref") != null)
        {
            // The language from the file overrides the one loadPref read, until the next loadPref
            // call.
            langPref = (String) savedObjects.get("langPref");
            restored=true;
        }
        return restored;
    }


    /**
     * Writes the list, date, base code, gold price and language under the keys restoreApp reads,
     * so the key names in the two methods must match. Write failures are ignored.
     */
    public void saveApp(ArrayList<Curr> p_DisplayedCurrencies, Calendar p_date, String pBaseCurrency) {
        savedObjects = new HashMap<String, Object>();
        savedObjects.put("DisplayedCurrencies", p_DisplayedCurrencies);
        savedObjects.put("publishDate", p_date);
        savedObjects.put("baseCurrencyStr", pBaseCurrency);
        savedObjects.put("goldtobase", goldtobase);
        savedObjects.put("langPref", langPref);

        try {
            FileOutputStream fos = openFileOutput( "currlist.ser", Context.MODE_PRIVATE );
            ObjectOutputStream oos = new ObjectOutputStream( fos );
            oos.writeObject( savedObjects );
            oos.close();
            fos.close();
        }
        catch (Exception e) {}
    }

    /**
     * Row adapter backed by DisplayedCurrencies itself. The amount is parsed once, in the
     * constructor, so the rows reflect the field as of the last initAdapter call.
     */
    public class RowAdapter extends ArrayAdapter<Curr> {
        private float calculatedAmountFlt  = 0;
        private Curr curr;
        private Typeface tf;
        private String[] prevCurrArray;
        private Intent loadImageIntent = new Intent(CurrencyConverterMain.this, LoadImageActivity.class);

        RowAdapter()
        {
            super(CurrencyConverterMain.this, R.layout.listrow,DisplayedCurrencies);
            loadImageIntent.putExtra("langPref", langPref);

            // An empty or unparsable amount converts as 0. Example: "12.5" gives 12.5, and "abc"
            // gives 0.
            if (baseAmount.getText() == null || baseAmount.getText().toString().equals(""))
            {
                BaseAmountFlt=0.0f;
            }
            else
            {
                try
                {
                    BaseAmountFlt = Float.parseFloat(baseAmount.getText().toString());
                }
                catch(NumberFormatException nfe)
                {
                    BaseAmountFlt=0.0f;
                }
            }
        }

        /**
         * Row views are reused through ViewHolder, and the chart icon is hidden when a row is
         * first inflated.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            ViewHolder Holder;

            if (row == null)
            {
                row = getLayoutInflater().inflate(R.layout.listrow, parent, false);
                Holder = new ViewHolder();

                Holder.calculatedAmountCurr = (TextView) row.findViewById(R.id.calculated_amount_curr);
                Holder.calculatedAmountTxt   = (TextView) row.findViewById(R.id.calculated_amount_txt);
                Holder.flag_img       = (ImageView)row.findViewById(R.id.flag_img);
                Holder.tcmbdatxt      = (TextView) row.findViewById(R.id.tcmbdatxt);
                Holder.gotochart = (ImageView)row.findViewById(R.id.gotochart);
                Holder.gotochart.setVisibility(View.INVISIBLE);
                row.setTag(Holder);
            }else
                Holder = (ViewHolder) row.getTag();
            row.setTag(Holder);

            // For a position past the end of the list, the field keeps the currency drawn last.
            if (position < DisplayedCurrencies.size())
            {
                curr = DisplayedCurrencies.get(position);
            }

            // Set on every bind, because a reused row may come with any state.
            row.setBackgroundColor(Color.BLACK);

            // The rate is parsed the same way as in onCustomItemClick and stays 0 when it is zero
            // or unparsable, and then the amount shows 0. Example: an amount of 100 with
            // "1 (GBP) = 1.25000 (USD)" shows 100 / 1.25 = 80.00 GBP.
            float tcmbdaFlt  = 0F;
            if (curr.getTcmbda() != 0) {
                try
                {
                    tcmbdaFlt = Float.valueOf(curr.getTcmbda() + "f");
                }
                catch (Exception e) { }
            }

            // Convert the base amount into this row's currency
            calculatedAmountFlt = tcmbdaFlt == 0 ? 0 : BaseAmountFlt/tcmbdaFlt;

            // Landscape upper-cases the row code in the rate line; portrait shows it as stored.
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            {
                Holder.tcmbdatxt.setText("1 ("+curr.getCurrcode().toUpperCase()+") = "+ df5.format(tcmbdaFlt) + " ("+BaseCurrency.getCurrcode().toUpperCase()+")");
                Holder.calculatedAmountTxt.setText(df2.format(calculatedAmountFlt));
                Holder.calculatedAmountTxt.setText(Holder.calculatedAmountTxt.getText());
                Holder.calculatedAmountCurr.setText(curr.getCurrcode());
            }
            else
            {
                Holder.tcmbdatxt.setText("1 ("+curr.getCurrcode()+") = "+ df5.format(tcmbdaFlt) + " ("+BaseCurrency.getCurrcode().toUpperCase()+")");
                Holder.calculatedAmountTxt.setText(df2.format(calculatedAmountFlt));
                Holder.calculatedAmountTxt.setText(Holder.calculatedAmountTxt.getText());
                Holder.calculatedAmountCurr.setText(curr.getCurrcode());
            }

            // getFlagPic returns -1 for codes it does not list.
            Holder.flag_img.setImageResource(getFlagPic(curr.getCurrcode()));

            return(row);

        }
    }

    //share as email
    protected void sendEmail() {
        // The mail body holds the refresh date and one line per currency, "1 (CODE)=rate (BASE)",
        // using the unformatted rate. A chooser is opened, and a toast is shown when no app can
        // handle it.
        String[] TO = {""};
        String[] CC = {""};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        String MailBody=getRefreshDateText(publishDate)+"\n\n";


        for (Curr c:DisplayedCurrencies) {
            MailBody += "1 ("+c.getCurrcode()+")="+c.getTcmbda()+" ("+BaseCurrency.getCurrcode()+")"+"\n";
        }

        MailBody += "\n\n";

        MailBody +=getResources().getString(R.string.contentby);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_CC, CC);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.mailsubject));
        emailIntent.putExtra(Intent.EXTRA_TEXT, MailBody);

        try {
            startActivity(Intent.createChooser(emailIntent, "E-Mail"));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private GoogleApiClient client;

    /**
     * Starts app indexing for this screen. The client is created in onCreate, which always runs
     * before onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        client.connect();
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "CurrencyConverterMain Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://th.syvavik.exchangerates/http/host/path")
        ); AppIndex.AppIndexApi.start(client, viewAction);
    }

    @Override
    public void onStop() {
        super.onStop();

        // The index action is ended while the client is still connected; only then is it
        // disconnected.
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "CurrencyConverterMain Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://th.syvavik.exchangerates/http/host/path")
        ); AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }


    /**
     * Flag drawable for a currency code. The match is exact and case-sensitive, and -1 is returned
     * for any code not listed. curr must not be null. The method is static so other classes can
     * call it without an instance.
     */
    public static int getFlagPic(String curr)
    {
        int fl_temp = -1 ;

        if(curr.equals("TRY"))
        {
            fl_temp=R.drawable.tur;
        }
        else
        if(curr.equals("EUR"))
        {
            fl_temp=R.drawable.eur;
        }
        else
            if(curr.equals("GBP"))
            {
                fl_temp=R.drawable.gbp;
            }
            else
                if(curr.equals("CHF"))
                {
                    fl_temp=R.drawable.chf;
                }
                else
                    if(curr.equals("SEK"))
                    {
                        fl_temp=R.drawable.sek;
                    }
                    else
                        if(curr.equals("USD"))
                        {
                            fl_temp=R.drawable.usd;
                        }
                        else
                            if(curr.equals("AUD"))
                            {
                                fl_temp=R.drawable.aud;
                            }
                            else
                                if(curr.equals("DKK"))
                                {
                                    fl_temp=R.drawable.dkk;
                                }
                                else
                                    if(curr.equals("BGN"))
                                    {
                                        fl_temp=R.drawable.bgn;
                                    }
                                    else
                                        if(curr.equals("RON"))
                                        {
                                            fl_temp=R.drawable.ron;
                                        }
                                        else
                                            if(curr.equals("RUB"))
                                            {
                                                fl_temp=R.drawable.rub;
                                            }
                                            else
                                                if(curr.equals("IRR"))
                                                {
                                                    fl_temp=R.drawable.irr;
                                                }
                                                else
                                                    if(curr.equals("CNY"))
                                                    {
                                                        fl_temp=R.drawable.cny;
                                                    }
                                                    else
                                                        if(curr.equals("PKR"))
                                                        {
                                                            fl_temp=R.drawable.pkr;
                                                        }
                                                        else
                                                            if(curr.equals("CAD"))
                                                            {
                                                                fl_temp=R.drawable.cad;
                                                            }
                                                            else
                                                                if(curr.equals("KWD"))
                                                                {
                                                                    fl_temp=R.drawable.kwd;
                                                                }
                                                                else
                                                                    if(curr.equals("NOK"))
                                                                    {
                                                                        fl_temp=R.drawable.nok;
                                                                    }
                                                                    else
                                                                        if(curr.equals("SAR"))
                                                                        {
                                                                            fl_temp=R.drawable.sar;
                                                                        }
                                                                        else
                                                                            if(curr.equals("INR"))
                                                                            {
                                                                                fl_temp=R.drawable.inr;
                                                                            }
                                                                            else
                                                                                if(curr.equals("JPY"))
                                                                                {
                                                                                    fl_temp=R.drawable.jpy;
                                                                                }
                                                                                else
                                                                                    if(curr.equals("BRL"))
                                                                                    {
                                                                                        fl_temp=R.drawable.brl;
                                                                                    }
                                                                                    else
                                                                                        if(curr.equals("ILS"))
                                                                                        {
                                                                                            fl_temp=R.drawable.ils;
                                                                                        }
                                                                                        else
                                                                                            if(curr.equals("TWD"))
                                                                                            {
                                                                                                fl_temp=R.drawable.twd;
                                                                                            }
                                                                                            else
                                                                                                if(curr.equals("SGD"))
                                                                                                {
                                                                                                    fl_temp=R.drawable.sgd;
                                                                                                }
                                                                                                else
                                                                                                    if(curr.equals("MXN"))
                                                                                                    {
                                                                                                        fl_temp=R.drawable.mxn;
                                                                                                    }
                                                                                                    else
                                                                                                        if(curr.equals("HKD"))
                                                                                                        {
                                                                                                            fl_temp=R.drawable.hkd;
                                                                                                        }
                                                                                                        else
                                                                                                            if(curr.equals("NZD"))
                                                                                                            {
                                                                                                                fl_temp=R.drawable.nzd;
                                                                                                            }
                                                                                                            else
                                                                                                                if(curr.equals("MYR"))
                                                                                                                {
                                                                                                                    fl_temp=R.drawable.myr;
                                                                                                                }
                                                                                                                else
                                                                                                                    if(curr.equals("ZAR"))
                                                                                                                    {
                                                                                                                        fl_temp=R.drawable.zar;
                                                                                                                    }
                                                                                                                    else
                                                                                                                        if(curr.equals("THB"))
                                                                                                                        {
                                                                                                                            fl_temp=R.drawable.thb;
                                                                                                                        }
                                                                                                                        else
                                                                                                                            if(curr.equals("HUF"))
                                                                                                                            {
                                                                                                                                fl_temp=R.drawable.huf;
                                                                                                                            }
                                                                                                                            else
                                                                                                                                if(curr.equals("KPW"))
                                                                                                                                {
                                                                                                                                    fl_temp=R.drawable.kpw;
                                                                                                                                }
                                                                                                                                else
                                                                                                                                    if(curr.equals("KRW"))
                                                                                                                                    {
                                                                                                                                        fl_temp=R.drawable.krw;
                                                                                                                                    }
                                                                                                                                    else
                                                                                                                                        if(curr.equals("PHP"))
                                                                                                                                        {
                                                                                                                                            fl_temp=R.drawable.php;
                                                                                                                                        }
                                                                                                                                        else
                                                                                                                                            if(curr.equals("PLN"))
                                                                                                                                            {
                                                                                                                                                fl_temp=R.drawable.pln;
                                                                                                                                            }
                                                                                                                                            else
                                                                                                                                                if(curr.equals("EGP"))
                                                                                                                                                {
                                                                                                                                                    fl_temp=R.drawable.egp;
                                                                                                                                                }
                                                                                                                                                else
                                                                                                                                                    if(curr.equals("IDR"))
                                                                                                                                                    {
                                                                                                                                                        fl_temp=R.drawable.idr;
                                                                                                                                                    }
                                                                                                                                                    else
                                                                                                                                                        if(curr.equals("CZK"))
                                                                                                                                                        {
                                                                                                                                                            fl_temp=R.drawable.czk;
                                                                                                                                                        }
                                                                                                                                                        else
                                                                                                                                                            if(curr.equals("CLP"))
                                                                                                                                                            {
                                                                                                                                                                fl_temp=R.drawable.clp;
                                                                                                                                                            }
                                                                                                                                                            else
                                                                                                                                                                if(curr.equals("AED"))
                                                                                                                                                                {
                                                                                                                                                                    fl_temp=R.drawable.aed;
                                                                                                                                                                }
                                                                                                                                                                else
                                                                                                                                                                    if(curr.equals("ARS"))
                                                                                                                                                                    {
                                                                                                                                                                        fl_temp=R.drawable.ars;
                                                                                                                                                                    }
                                                                                                                                                                    else
                                                                                                                                                                        if(curr.equals("COP"))
                                                                                                                                                                        {
                                                                                                                                                                            fl_temp=R.drawable.cop;
                                                                                                                                                                        }
                                                                                                                                                                        else
                                                                                                                                                                            if(curr.equals("IQD"))
                                                                                                                                                                            {
                                                                                                                                                                                fl_temp=R.drawable.iqd;
                                                                                                                                                                            }
                                                                                                                                                                            else
                                                                                                                                                                                if(curr.equals("FJD"))
                                                                                                                                                                                {
                                                                                                                                                                                    fl_temp=R.drawable.fjd;
                                                                                                                                                                                }
                                                                                                                                                                                else
                                                                                                                                                                                    if(curr.equals("BAM"))
                                                                                                                                                                                    {
                                                                                                                                                                                        fl_temp=R.drawable.bam;
                                                                                                                                                                                    }
                                                                                                                                                                                    else
                                                                                                                                                                                        if(curr.equals("MAD"))
                                                                                                                                                                                        {
                                                                                                                                                                                            fl_temp=R.drawable.mad;
                                                                                                                                                                                        }
                                                                                                                                                                                        else
                                                                                                                                                                                            if(curr.equals("HRK"))
                                                                                                                                                                                            {
                                                                                                                                                                                                fl_temp=R.drawable.hrk;
                                                                                                                                                                                            }
                                                                                                                                                                                            else
                                                                                                                                                                                                if(curr.equals("VND"))
                                                                                                                                                                                                {
                                                                                                                                                                                                    fl_temp=R.drawable.vnd;
                                                                                                                                                                                                }
                                                                                                                                                                                                else
                                                                                                                                                                                                    if(curr.equals("JMD"))
                                                                                                                                                                                                    {
                                                                                                                                                                                                        fl_temp=R.drawable.jmd;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    else
                                                                                                                                                                                                        if(curr.equals("DOP"))
                                                                                                                                                                                                        {
                                                                                                                                                                                                            fl_temp=R.drawable.dop;
                                                                                                                                                                                                        }
                                                                                                                                                                                                        else
                                                                                                                                                                                                            if(curr.equals("PEN"))
                                                                                                                                                                                                            {
                                                                                                                                                                                                                fl_temp=R.drawable.pen;
                                                                                                                                                                                                            }
                                                                                                                                                                                                            else
                                                                                                                                                                                                                if(curr.equals("JOD"))
                                                                                                                                                                                                                {
                                                                                                                                                                                                                    fl_temp=R.drawable.jod;
                                                                                                                                                                                                                }
                                                                                                                                                                                                                else
                                                                                                                                                                                                                    if(curr.equals("AZN"))
                                                                                                                                                                                                                    {
                                                                                                                                                                                                                        fl_temp=R.drawable.azn;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    else
                                                                                                                                                                                                                        if(curr.equals("DZD"))
                                                                                                                                                                                                                        {
                                                                                                                                                                                                                            fl_temp=R.drawable.dzd;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        else
                                                                                                                                                                                                                            if(curr.equals("BYR"))
                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                fl_temp=R.drawable.byr;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                if(curr.equals("QAR"))
                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                    fl_temp=R.drawable.qar;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                    if(curr.equals("LTL"))
                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                        fl_temp=R.drawable.ltl;
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                        if(curr.equals("MKD"))
                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                            fl_temp=R.drawable.mkd;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                            if(curr.equals("TJS"))
                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                fl_temp=R.drawable.tjs;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                if(curr.equals("UYU"))
                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                    fl_temp=R.drawable.uyu;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                    if(curr.equals("BTC"))
                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                        fl_temp=R.drawable.btc;
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                        if(curr.equals("ALL"))
                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                            fl_temp=R.drawable.all;
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                            if(curr.equals("AFN"))
                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                fl_temp=R.drawable.afn;
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                if(curr.equals("AOA"))
                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                    fl_temp=R.drawable.aoa;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                    if(curr.equals("AMD"))
                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                        fl_temp=R.drawable.amd;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                        if(curr.equals("BSD"))
                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                            fl_temp=R.drawable.bsd;
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                            if(curr.equals("BDT"))
                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                fl_temp=R.drawable.bdt;
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                if(curr.equals("BOB"))
                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.bob;
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                    if(curr.equals("XAF"))
                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.xaf;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                        if(curr.equals("CRC"))
                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.crc;
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                            if(curr.equals("XOF"))
                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.xof;
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                if(curr.equals("HNL"))
                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.hnl;
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                    if(curr.equals("ISK"))
                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.isk;
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                        if(curr.equals("KZT"))
                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.kzt;
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                            if(curr.equals("KES"))
                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.kes;
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                if(curr.equals("KGS"))
                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.kgs;
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                    if(curr.equals("LYD"))
                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.lyd;
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                        if(curr.equals("MDL"))
                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.mdl;
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                            if(curr.equals("PYG"))
                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.pyg;
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                if(curr.equals("SYP"))
                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.syp;
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                    if(curr.equals("TND"))
                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.tnd;
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                        if(curr.equals("UAH"))
                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.uah;
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                            if(curr.equals("RWF"))
                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.rwf;
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                if(curr.equals("PGK"))
                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.pgk;
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("SOS"))
                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.sos;
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("TMT"))
                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.tmt;
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("UZS"))
                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.uzs;
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                                if(curr.equals("VEF"))
                                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.vef;
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("ZMW"))
                                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.zmw;
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("YER"))
                                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.yer;
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("BHD"))
                                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.bhd;
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                                                if(curr.equals("MNT"))
                                                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.mnt;
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("MZN"))
                                                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.mzn;
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("MVR"))
                                                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.mvr;
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("MGA"))
                                                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.mga;
                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                                                                if(curr.equals("BND"))
                                                                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.bnd;
                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("BIF"))
                                                                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.bif;
                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("KHR"))
                                                                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.khr;
                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("CUP"))
                                                                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.cup;
                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                                                                                if(curr.equals("AWG"))
                                                                                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.awg;
                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("BBD"))
                                                                                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.bbd;
                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("BWP"))
                                                                                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.bwp;
                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("BZD"))
                                                                                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.bzd;
                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                                                                                                if(curr.equals("BMD"))
                                                                                                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.bmd;
                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("BTN"))
                                                                                                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.btn;
                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("CVE"))
                                                                                                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.cve;
                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("KYD"))
                                                                                                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.kyd;
                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                                                                                                                if(curr.equals("KMF"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.kmf;
                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("DJF"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.djf;
                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("ERN"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.ern;
                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("ETB"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.etb;
                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                if(curr.equals("LAK"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.lak;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("LBP"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.lbp;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("LSL"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.lsl;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("LRD"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.lrd;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if(curr.equals("MUR"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.mur;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("NAD"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.nad;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("NPR"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.npr;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("NIO"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.nio;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if(curr.equals("NGN"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.ngn;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("OMR"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.omr;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("MMK"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.mmk;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("RSD"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.rsd;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if(curr.equals("GNF"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.gnf;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("GHS"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.ghs;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("GTQ"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.gtq;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("HTG"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.htg;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if(curr.equals("GYD"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.gyd;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("PAB"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.pab;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("SLL"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.sll;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("LKR"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.lkr;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if(curr.equals("SDG"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.sdg;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("UGX"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.ugx;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("GMD"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.gmd;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("GEL"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.gel;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if(curr.equals("XCD"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.xcd;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("SHP"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.shp;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("ANG"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.ang;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("FKP"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.fkp;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if(curr.equals("CDF"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.cdf;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("TZS"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.tzs;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("STD"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.std;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("GIP"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.gip;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if(curr.equals("MOP"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.mop;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("MRO"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.mro;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("MWK"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.mwk;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("WST"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.wst;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if(curr.equals("SCR"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.scr;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("SBD"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.sbd;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("SRD"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.srd;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("SZL"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.szl;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if(curr.equals("TOP"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    fl_temp=R.drawable.top;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if(curr.equals("TTD"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        fl_temp=R.drawable.ttd;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if(curr.equals("VUV"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            fl_temp=R.drawable.vuv;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        else
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if(curr.equals("XPF"))
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                fl_temp=R.drawable.xpf;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
        return fl_temp;
    }

    /**
     * Caches the row's child views, so a reused row does not look them up again.
     */
    private class ViewHolder {
        TextView calculatedAmountCurr;
        TextView calculatedAmountTxt;
        ImageView flag_img;
        TextView tcmbdatxt;
        ImageView gotochart;
    }
}
