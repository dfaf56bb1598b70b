/*
 * Shows a chart image for a currency pair and lets the user pick a time range or swap the pair.
 * onCreate reads the two codes and a language preference from the launching intent's extras, sets
 * both flag images and wires the four range buttons and the arrows view. It then clicks the
 * one-week button so a first chart loads. Each click starts a new LoadImage task, which builds a
 * URL from the current pair and range, decodes the result off the main thread and either shows it
 * or shows a toast. All listeners share the current pair and the last range through fields.
 */
package th.syvavik.exchangerates;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.InputStream;
import java.net.URL;

import th.syvavik.exchangerates.util.LocaleHelper;

public class LoadImageActivity extends Activity{

	ImageView img;
	ProgressDialog pDialog;
	Bitmap bitmap;
	Button load_img1w, load_img1m, load_img1y, load_img5y;
	/**
	 * The Init values keep the pair as it was passed in; the plain fields below change on each
	 * swap.
	 */
	String BaseCurrencyStrInit, CurrentCurrCodeInit, langPref;
	String BaseCurrencyStr, CurrentCurrCode;
	ImageView fromimg, toimg,arrows;
	/**
	 * Range code placed in the chart URL. The swap reloads with it, so the range shown stays the
	 * same after the pair flips.
	 */
	String lastInterval="7d";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The extras must be present with all three keys. A missing bundle throws here, and a null
		// langPref throws later in LoadImage.onPreExecute.
		Bundle b = getIntent().getExtras();
		BaseCurrencyStrInit = b.getString("BaseCurrencyStr");
		CurrentCurrCodeInit = b.getString("CurrentCurrCode");
		langPref = b.getString("langPref");

		// Calling the setLocale method
		LocaleHelper.setLocale(this, langPref);
		setContentView(R.layout.loadingimage);
		
		BaseCurrencyStr = BaseCurrencyStrInit;
	    CurrentCurrCode = CurrentCurrCodeInit;
		
		fromimg = (ImageView) findViewById(R.id.from_flag);
		toimg= (ImageView) findViewById(R.id.to_flag);
		arrows = (ImageView) findViewById(R.id.arrows);
		
		fromimg.setImageResource(CurrencyConverterMain.getFlagPic(BaseCurrencyStrInit));
		toimg.setImageResource(CurrencyConverterMain.getFlagPic(CurrentCurrCodeInit));
		
		load_img1w = (Button) findViewById(R.id.load1w);
		load_img1m = (Button) findViewById(R.id.load1m);
		load_img1y = (Button) findViewById(R.id.load1y);
		load_img5y = (Button) findViewById(R.id.load5y);
		img = (ImageView) findViewById(R.id.img);

		// swap the two currencies and reload the chart for the last interval
		arrows.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final String baseCurrOld= BaseCurrencyStr;
				
				// Swaps through a temporary copy so the old base is not lost when it is
				// overwritten.
				BaseCurrencyStr= CurrentCurrCode;
				CurrentCurrCode= baseCurrOld;
				fromimg.setImageResource(CurrencyConverterMain.getFlagPic(BaseCurrencyStr));
				toimg.setImageResource(CurrencyConverterMain.getFlagPic(CurrentCurrCode));
				new LoadImage().execute("http://chart.finance.yahoo.com/z?s="+BaseCurrencyStr+CurrentCurrCode+"=x&t="+lastInterval+"&z=m");
			
			}
		});
		
		
		load_img1w.setOnClickListener(new View.OnClickListener() 
		{
		    @Override
		    public void onClick(View view) 
		    {
				new LoadImage().execute("http://chart.finance.yahoo.com/z?s="+BaseCurrencyStr+CurrentCurrCode+"=x&t=7d&z=m");
				// This runs after execute, but the URL string is already built, so the order does
				// not change which chart is fetched.
				lastInterval="7d";
		    }
		});
		
		load_img1m.setOnClickListener(new View.OnClickListener() 
		{
		    @Override
		    public void onClick(View view) 
		    {
				new LoadImage().execute("http://chart.finance.yahoo.com/z?s="+BaseCurrencyStr+CurrentCurrCode+"=x&t=1m&z=m");
				lastInterval="1m";
		    }
		});
		
		load_img1y.setOnClickListener(new View.OnClickListener() 
		{
		    @Override
		    public void onClick(View view) 
		    {
				new LoadImage().execute("http://chart.finance.yahoo.com/z?s="+BaseCurrencyStr+CurrentCurrCode+"=x&t=1y&z=m");
				lastInterval="1y";
		    }
		});
		load_img5y.setOnClickListener(new View.OnClickListener() 
		{
		    @Override
		    public void onClick(View view) 
		    {
				new LoadImage().execute("http://chart.finance.yahoo.com/z?s="+BaseCurrencyStr+CurrentCurrCode+"=x&t=5y&z=m");
				lastInterval="5y";
		    }
		});
		
		// Fires the one-week listener so a chart loads as soon as the screen opens.
		load_img1w.performClick();
	}

	@Override
	protected void onDestroy() {
		// Dismisses a progress dialog that is still showing before the activity ends, so its
		// window is not leaked.
		if((pDialog != null) && pDialog.isShowing()) {pDialog.dismiss();}
		super.onDestroy();
	}

	
	private class LoadImage extends AsyncTask<String, String, Bitmap> {
	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	        // Each task creates a new ProgressDialog and stores it in the shared field, so
	        // onDestroy and onPostExecute act on the most recent one.
	        pDialog = new ProgressDialog(LoadImageActivity.this);
	        if(langPref.equals("tr")){
	        	pDialog.setMessage("Grafik yükleniyor ....");
	        }
	        else{
	        	pDialog.setMessage("Loading Image ....");
	        }
	        
	        pDialog.show();
	    }
	    /**
	     * Runs on a worker thread. Any failure, such as a bad URL, a network error or content that
	     * is not an InputStream, is caught and leaves null. try-with-resources closes the stream.
	     */
	    protected Bitmap doInBackground(String... args) {
	        bitmap = null;
	        try (InputStream in = (InputStream)new URL(args[0]).getContent()) {
	            bitmap = BitmapFactory.decodeStream(in);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        return bitmap;
	    }

	    protected void onPostExecute(Bitmap image) {
	    	// A null image covers both a failed download and data BitmapFactory could not decode.
	    	// In either case the dialog closes and a toast is shown.
	    	if(image != null){		
	    		img.setImageBitmap(image);
	    		if((pDialog != null) && pDialog.isShowing()) {pDialog.dismiss();}
	        }
	        else{
	        	if((pDialog != null) &&	pDialog.isShowing()) {pDialog.dismiss();}
	            Toast.makeText(LoadImageActivity.this, "Image Does Not exist or Network Error",	Toast.LENGTH_SHORT).show();
	        }
	    }
	}
	
	

	
	
	
	
}
