/*
 * Runs a settings screen whose values all live in the default SharedPreferences: username,
 * currency symbol, profile picture path, and two switches. The prefs field is used for reads and
 * the single editor field for writes. Each row click goes through onClick, which opens an input
 * dialog, opens another screen, starts a share chooser, or flips a preference. For the profile
 * picture, pickProfileImage checks storage permission (asking with code 123 and retrying from
 * onRequestPermissionsResult) and then launches a content picker. onActivityResult resolves the
 * picked file path, stores it under PROFILE, and loadProfileImage decodes it into a circular
 * drawable. Both a successful picture load and an invite set AdPrefSetting, and onResume consumes
 * that flag by loading an interstitial and showing it only if it is already loaded.
 */
package com.fenretix.shoofshoppinglist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.fenretix.shoofshoppinglist.settingsActivities.ActCategory;
import com.fenretix.shoofshoppinglist.settingsActivities.MainAbout;
import com.fenretix.shoofshoppinglist.settingsActivities.TrashActivity;
import com.fenretix.shoofshoppinglist.settingsActivities.Units;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.CancelClickListener;
import unnamed.DialogColorizer;
import unnamed.DismissListener;
import unnamed.SaveClickListener;
import unnamed.SettingEditListener;
import unnamed.StoragePermissionClickListener;

public class Settings extends BaseActivity implements View.OnClickListener
{

	public TextView userNameView, currencySumView;
	
	
	/**
	 * One EditText is created in onCreate and reused by every input dialog, so it keeps whatever
	 * text, input type and watchers earlier dialogs gave it.
	 */
	public EditText inputField;
	public LinearLayout usernameLayout, currencyLayout, priceQuantLayout, switchLocLayout, inviteLayout, unitsLayout,
	              trashLayout, categoryLayout, aboutLayout;
	/**
	 * onActivityResult compares against this value to recognise the picker result started in
	 * pickProfileImage.
	 */
	public int imageRequestCode = 1;
	public SharedPreferences prefs;
	/**
	 * Set by onActivityResult from the picked file; onCreate reads the stored path into a local of
	 * the same name instead of this field.
	 */
	public String userName, profilePath;
	/**
	 * onActivityResult treats a result with this request code as a bitmap carried in the "data"
	 * extra.
	 */
	public static final int NO_REQUEST = 0;
	public ImageView profileImage;
	public SwitchCompat locationSwitch, priceQuantSwitch ;
	/**
	 * Created once in onCreate and shared by every listener here; each put is followed by apply,
	 * so writes are stored asynchronously one at a time.
	 */
	public SharedPreferences.Editor editor;
	/**
	 * Stays null until loadAd runs; onResume calls loadAd before touching it.
	 */
	public InterstitialAd adView;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Toolbar toolBar = findViewById(R.id.barSettings);
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.settings);
        // The editor and prefs come from the same default preferences, so a value written with
        // apply is visible to later prefs reads.
        editor = PreferenceManager.getDefaultSharedPreferences(this).edit();


        prefs = PreferenceManager
            .getDefaultSharedPreferences(this);
        userName = prefs.getString("USERNAME", getResources().getString(R.string.guest));
        String currSum = prefs.getString("CURRENCY", "$");
        // This local shadows the profilePath field; the empty default makes loadProfileImage show
        // the launcher icon.
        final String profilePath = prefs.getString("PROFILE", "");
        
        
        profileImage = findViewById(R.id.ivProfile);
        currencySumView = findViewById(R.id.tvCurrencySum);
        currencySumView.setText(getResources().getString(R.string.currency)
        		              + ": " + currSum);
        userNameView = findViewById(R.id.tvUserName);
        
        
        // When userName is null the field falls back to the guest text, and the view keeps
        // whatever text its layout gave it.
        if (userName != null) {
        	userNameView.setText(userName);
        } else if (userName == null) {
        	userName = getResources().getString(R.string.guest);
        }
        // Built once here so showInputDialog can detach it from an earlier dialog and attach it to
        // a new one.
        inputField = new EditText(Settings.this);

        
        usernameLayout = findViewById(R.id.lyUsrName);
        trashLayout = findViewById(R.id.lyTrash);
        currencyLayout = findViewById(R.id.lyCurrency);
        
        locationSwitch = findViewById(R.id.settingSwitchLoc);
        priceQuantSwitch = findViewById(R.id.switchPriceQuant);
        unitsLayout = findViewById(R.id.lyUnits);
        categoryLayout = findViewById(R.id.lyCategory);
        aboutLayout = findViewById(R.id.lyAbout);
        priceQuantLayout = findViewById(R.id.lypriceQSetting);
        switchLocLayout = findViewById(R.id.lySwitchLocSetting);
        inviteLayout = findViewById(R.id.lyInvite);
       
        
        // Every row routes to this activity's onClick, which picks the action by view id.
        priceQuantLayout.setOnClickListener(this);
        switchLocLayout.setOnClickListener(this);
        usernameLayout.setOnClickListener(this);
        trashLayout.setOnClickListener(this);
        currencyLayout.setOnClickListener(this);
        unitsLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        categoryLayout.setOnClickListener(this);
        inviteLayout.setOnClickListener(this);
     
        
        // The stored value follows every state change, including the ones caused by setChecked
        // below and by the row clicks in onClick.
        priceQuantSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

               if (isChecked) {
                      editor.putBoolean("PRICEQUANTchecked", true);
                      editor.apply();
                } else {
                      editor.putBoolean("PRICEQUANTchecked", false);
                      editor.apply();
                 }

        }

        });
        
        // Same pattern as the price/quantity switch, under the SWITCHLOC key.
        locationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

               if (isChecked) {
                      editor.putBoolean("SWITCHLOC", true);
                      editor.apply();
                } else {
                      editor.putBoolean("SWITCHLOC", false);
                      editor.apply();
                }  
          }
        });        
        
        profileImage.setOnClickListener(new View.OnClickListener() {
           public void onClick(View view)
           {   	
        	  pickProfileImage();
           }
        });
        

	     // Runs before the switches are restored; with a stored picture it also sets
	     // AdPrefSetting, which the onResume right after onCreate consumes.
	     loadProfileImage(profilePath);
	     
	     AppUtils.setLightStatusBar(getWindow().getDecorView(), this);
	     
	     // The listeners are already attached, so setChecked that changes a switch's state
	     // rewrites the same value it just read.
	     boolean pq = prefs.getBoolean("PRICEQUANTchecked",false); 
	     boolean loc = prefs.getBoolean("SWITCHLOC",false);
	     if(loc)
	    	 locationSwitch.setChecked(true);
	     else
	    	 locationSwitch.setChecked(false);
	     if(pq)
	    	 priceQuantSwitch.setChecked(true);
	     else
	    	 priceQuantSwitch.setChecked(false);
	     
    }
    
    
    /**
     * Below API 23, allGranted stays true and the picker opens at once. On 23+ without permission,
     * either a rationale dialog is shown or the permission is requested with code 123, and the
     * picker does not open on this call. It opens again through onRequestPermissionsResult once
     * access is granted. Opening the picker also sets StoragePermissions, which loadProfileImage
     * needs before it will decode anything.
     */
    public final void pickProfileImage()
    {
    	boolean allGranted = true;
        if (Build.VERSION.SDK_INT >= 23)
        {
        	
        	allGranted = checkPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE,
        		android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
            if (!allGranted) 
            {
            	if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE))
            	{
            		// explain why storage access is needed before asking again
            		AlertDialog.Builder builder = new AlertDialog.Builder(this);
            		builder.setCancelable(true);
            		builder.setTitle(R.string.needed);
            		builder.setMessage(R.string.permision);
            		StoragePermissionClickListener permissionListener = new StoragePermissionClickListener(this);
            		builder.setPositiveButton(android.R.string.yes, permissionListener);
            		builder.create().show();
            	}
            	else
            	{
            		ActivityCompat.requestPermissions(this,
	            		new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
            	}
            
            }
         }
        
        if (allGranted) {
            
        	Intent intent = new Intent();
        	intent.setType("image/*");
        	intent.setAction(Intent.ACTION_GET_CONTENT);
        	// The chooser's result comes back to onActivityResult tagged with imageRequestCode.
        	startActivityForResult(Intent.createChooser(intent,"Select File"), imageRequestCode);
        	editor.putBoolean("StoragePermissions", true);
        	editor.apply();
        }
    }
    
    
    /**
     * Creates a new InterstitialAd on each call and starts an asynchronous load with a default
     * request; isLoaded stays false until that load finishes.
     */
    public final void loadAd() {
		
		adView = new InterstitialAd(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest.Builder adBuilder = new AdRequest.Builder();
		AdRequest message = adBuilder.build();
		adView.loadAd(message);
		
	}
    
     
	/**
	 * The flags are tested in order isEditable, isNumeric, isText, so the first true one picks the
	 * mode. For example, the username row passes (true, false, false) and gets the stored name
	 * preselected, and the currency row passes (false, false, true) and gets the stored symbol.
	 * prefName and the same flags go to the save and editor-action listeners, which handle the
	 * entered value.
	 */
	public final void showInputDialog(String cancelButton, String message, final String prefName, final boolean isEditable, final boolean isNumeric, final boolean isText) {
	
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT);
	
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 
                ViewGroup.LayoutParams.MATCH_PARENT);
        // LayoutParams margins are in pixels, so these 8 are not scaled by screen density.
        llp.leftMargin = 8;
        llp.rightMargin = 8;
        inputField.setLayoutParams(llp);
        inputField.setSingleLine(true);
		
		// make the dialog and the save button
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(message);
	      

		// A view can have only one parent; without this, setView on a second dialog would throw
		// IllegalStateException because the shared field still sits in the earlier dialog's tree.
		if (inputField.getParent() != null) {
			((ViewGroup)inputField.getParent()).removeView(inputField); 
		}
		
		InputMethodManager imm2 = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the keyboard up as the dialog is being built, in addition to the implicit request
		// above.
		imm2.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);


		
		
		if(isEditable)
		{
			
			userName = prefs.getString("USERNAME", getResources().getString(R.string.guest));

			inputField.setText(userName);
			inputField.setSelectAllOnFocus(true);
		}
		else if (isNumeric)
		{
			
			// Numeric mode adds a formatting watcher and clears the field. A new watcher is added
			// on each numeric call, because the field is shared.
			inputField.addTextChangedListener(new CurrencyTextWatcher(inputField,"#,###.##"));
			
			inputField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			inputField.setText(null);
		}	
		else if (isText)
		{
			String ct = prefs.getString("CURRENCY", "$");

			inputField.setText(ct);
			inputField.setSelectAllOnFocus(true);
			inputField.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
		}	
		
		
		// The field becomes the dialog body only after its mode is set, so it opens already filled
		// in.
		builder.setView(inputField);
		builder.setPositiveButton(getResources().getString(R.string.save), new SaveClickListener(this, isEditable, isNumeric,
                                        prefName,
                                        isText));

		CancelClickListener listenerClass = new CancelClickListener(this);
		builder.setNegativeButton(cancelButton, listenerClass);

		builder.setOnCancelListener(new DismissListener(this));
			
	
		// DialogColorizer gets the dialog and runs when the dialog is shown.
		final AlertDialog alert = builder.create();
		alert.setOnShowListener(new DialogColorizer(alert, this));


		
		// The keyboard action on the field gets the same flags, key and dialog as the save button.
		inputField.setOnEditorActionListener(new SettingEditListener(this,
             isEditable, alert,
             isNumeric,
             prefName,
             isText));

		alert.show();
	}

	
	
	/**
	 * Only RESULT_OK results are handled; cancelled picks leave the current picture and
	 * preferences untouched.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	
		if (resultCode == Activity.RESULT_OK)
		{
			
			if (requestCode == imageRequestCode)
			{
				Uri selectedImage = data.getData();
				// The MediaStore DATA column yields a file path. That path is stored under PROFILE
				// and later read with BitmapFactory.decodeFile. A provider that offers no path
				// leaves the saved picture as it was.
				String[] filePathColumn = {MediaStore.Images.Media.DATA};
				Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
				boolean found = cursor != null && cursor.moveToFirst();
				// getColumnIndex returns -1 when the provider lacks the DATA column; the null
				// cursor, empty cursor and missing column cases all end with a null path and the
				// early return below.
				int columnIndex = found ? cursor.getColumnIndex(filePathColumn[0]) : -1;
				profilePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
				if (cursor != null) cursor.close();
				if (profilePath == null) return;
				editor.putString("PROFILE", profilePath);
				editor.apply();
				// loadProfileImage decodes the path only if StoragePermissions is true, which
				// pickProfileImage set when it launched the picker.
				onProfilePicked(profilePath);
			}
			else if (requestCode == NO_REQUEST)
			{ 
					// Compresses the bitmap to JPEG at quality 90 and writes it to the external
					// storage root, named by the current millisecond time. Write failures are only
					// printed, the bitmap is still displayed, and the file path is not saved to
					// preferences.
					Bitmap photo = (Bitmap) data.getExtras().get("data"); 

					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
					
					File f = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis()+".jpg");
					FileOutputStream fo;
			
						try {
							f.createNewFile();
							fo = new FileOutputStream(f);
							fo.write(bytes.toByteArray());
							fo.close();
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					
					profileImage.setImageBitmap(photo);
			}
		}
	}
	
	
	

	/**
	 * Reformats numeric input as a dollar amount after every edit. onTextChanged records whether
	 * the decimal separator is present and how many zeros trail it. afterTextChanged removes the
	 * grouping separators and "$", parses the number, and writes back a formatted "$" string. It
	 * then moves the cursor by the change in length.
	 */
	public class CurrencyTextWatcher implements TextWatcher
	{
	    public final DecimalFormat patternFormat;
	    public final DecimalFormat fixedFormat;
	    public final EditText editText;
	    public int zeroCount;
	    public boolean decimalSeen;

	    public CurrencyTextWatcher(EditText editText, String pattern)
	    {
	        this.patternFormat = new DecimalFormat(pattern);
	        // Keeping the separator visible lets a half-typed value such as "12." keep its dot
	        // after reformatting.
	        this.patternFormat.setDecimalSeparatorAlwaysShown(true);
	        // Used when no separator was typed, so a whole number always gains two decimals.
	        this.fixedFormat = new DecimalFormat("#,###" + ".00");
	        this.editText = editText;
	        this.decimalSeen = false;
	    }

	    @Override
	    public void onTextChanged(CharSequence charSequence, int start, int before, int count)
	    {
	        String stringChanged = charSequence.toString();

	        int dotIndex = stringChanged.indexOf(String
	                .valueOf(patternFormat.getDecimalFormatSymbols()
	                        .getDecimalSeparator()));
	        // A nonzero digit resets the count, so only zeros at the end are kept. For example,
	        // "1.50" gives 1, "1.05" gives 0 and "1.00" gives 2. These zeros are added back
	        // because patternFormat drops trailing fraction zeros.
	        zeroCount = 0;

	        if (dotIndex > -1)
	        {
	            for (int i = dotIndex + 1; i < charSequence.length(); i++)
	            {
	                if (charSequence.charAt(i) == '0') zeroCount++;
	                else zeroCount = 0;
	            }
	            decimalSeen = true;
	        } else decimalSeen = false;
	    }

	    @Override
	    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
	    {
	        // Not need.
	    }

	    @Override
	    public void afterTextChanged(Editable editable)
	    {
	        // The watcher removes itself so its own setText calls do not re-enter it. It is
	        // re-added at the end, also after a caught parse failure.
	        editText.removeTextChangedListener(this);



	        if (editable != null && !editable.toString().isEmpty())
	        {
	            try
	            {
	                int inilen, endlen;
	                inilen = editText.getText().length();

	                // Stripping the "$" this watcher adds lets the next edit parse again. If only
	                // "$" is left, the empty string fails to parse, and the text stays as typed.
	                String v = editable.toString()
	                        .replace(String.valueOf(patternFormat
	                                .getDecimalFormatSymbols()
	                                .getGroupingSeparator()), "")
	                        .replace("$", "") ;
	                Number n = patternFormat.parse(v);
	                int cp = editText.getSelectionStart();
	                if (decimalSeen)
	                {
	                    StringBuilder builder = new StringBuilder();
	                    while (zeroCount-- > 0) builder.append('0');
	                    // Example with '.' and ',' symbols: typing "1.50" parses to 1.5, formats
	                    // as "1.5", gets one zero added back to give "1.50", and becomes "$1.50"
	                    // below. The while loop leaves zeroCount at -1.
	                    editText.setText(patternFormat.format(n) + builder.toString());	                
	                } else
	                {
	                    // Example: "1234" becomes "1,234.00", then "$1,234.00" below.
	                    editText.setText(fixedFormat.format(n));	              
	                }
	                
	                editText.setText("$" + editText.getText().toString());
	               
	                endlen = editText.getText().length();
	                // Shifts the old cursor by how much the text grew. For "1234" with the cursor
	                // at 4, the text grows from 4 to 9 characters, so sel is 9, which is not below
	                // 9. zeroCount is still 0 there, so the cursor goes to 9 - 3 = 6, just before
	                // ".00".
	                int sel = (cp + (endlen - inilen));
	                if (sel > 0 && sel < editText.getText().length())
	                {
	                    editText.setSelection(sel);
	                } else if (zeroCount > -1)
	                {
	                    // This branch runs only when no separator was typed, since the while loop
	                    // above leaves zeroCount at -1 in the other case. In that case the cursor
	                    // lands at the end.
	                    editText.setSelection(editText.getText().length() - 3);
	                } else
	                {
	                    editText.setSelection(editText.getText().length());

	                }

	             
	            } catch (NumberFormatException e)
	            {
	                e.printStackTrace();
	            } catch (ParseException e)
	            {
	                e.printStackTrace();
	            }
	           
	        }

	        editText.addTextChangedListener(this);




	    }
	} 
	
	
	
	/**
	 * Code 123 is the one pickProfileImage requests with. On a grant it calls pickProfileImage
	 * again, which now finds the permission and opens the picker; a denial does nothing.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		
		switch (requestCode) {
		case 123:
			if(grantResults.length>0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)){

				pickProfileImage();

			}
	   break;
		}
	}

	

	
	public void toggleKeyboard()
	{
		InputMethodManager imm = (InputMethodManager)getSystemService( Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
	}


	
	/**
	 * Kept separate so onActivityResult goes through one entry point once the path has been
	 * stored.
	 */
	public final void onProfilePicked(String imagePath) {
	    loadProfileImage(imagePath);
	}
	

	/**
	 * Needs a non-null path. Callers pass either the stored value with its "" default or a path
	 * already checked for null. Both StoragePermissions and a non-empty path are required, or the
	 * launcher icon is shown.
	 */
	public final void loadProfileImage(final String profilePath)
	{
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
	    final boolean perm = prefs.getBoolean("StoragePermissions", false);
	   
	   if (perm && !profilePath.equals(""))
		{
		    		// decodeFile returns null when the file is missing or cannot be decoded, which
		    		// the next check handles.
		    		Bitmap bm = BitmapFactory.decodeFile(profilePath);
		    		// A missing or unreadable file shows the launcher icon, as no picture does.
		    		if (bm == null)
		    		{
		    			profileImage.setBackgroundResource(R.mipmap.ic_launcher);
		    			return;
		    		}
			    	RoundedBitmapDrawable circView = RoundedBitmapDrawableFactory.create(getResources(), bm);
			    	circView.setCircular(true);
			        profileImage.setImageDrawable(circView);
			        // A decoded picture starts an ad load and sets AdPrefSetting, so the next
			        // onResume attempts to show an interstitial.
			        loadAd();
				    editor.putBoolean("AdPrefSetting", true);
				    editor.apply();
		}
		else
		{
			profileImage.setBackgroundResource(R.mipmap.ic_launcher); 
		}
	}
	
	
	/**
	 * Runs after onCreate and after onActivityResult, so a flag set there is consumed here right
	 * away. The ad is shown only if the new load is ready at this moment, and the flag is cleared
	 * either way, so each setting allows one attempt.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		boolean conf = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("AdPrefSetting", false);
		if (conf)
		{
			loadAd();
			if (adView.isLoaded())
				adView.show();
			
			editor.putBoolean("AdPrefSetting", false);
			editor.apply();
		}
	}
	
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		overridePendingTransition(R.anim.nav_default_enter_anim,R.anim.nav_default_pop_exit_anim);
	}
	
	
	
	/**
	 * The toolbar's up arrow finishes the screen with the same transition as the back button.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item){

       switch (item.getItemId()) {
           case android.R.id.home:
               finish();
				overridePendingTransition(R.anim.nav_default_enter_anim,R.anim.nav_default_pop_exit_anim);
               break;
       }
       
       return super.onOptionsItemSelected(item);
    }



	/**
	 * Each case returns after its action; an unmatched id does nothing.
	 */
	@Override
	public void onClick(View view) {

		switch(view.getId()){
			
		   case R.id.lyUsrName:
			   
			   showInputDialog("Cancel",
				          	"Username", "USERNAME", true, false, false);
			   return;

			   
		   case R.id.lyTrash:
			   openActivity(TrashActivity.class);
			   overridePendingTransition(R.anim.nav_default_enter_anim,R.anim.nav_default_pop_exit_anim);
			   return;

			   
		   case R.id.lyCurrency:
			   
			   showInputDialog("Cancel", "Add Currency symbol", 
		    		       "CURRENCY", false, false, true);
			   return;

			   		   
		   case R.id.lyUnits:
			   
			   openActivity(Units.class);
			   overridePendingTransition(R.anim.nav_default_enter_anim,R.anim.nav_default_pop_exit_anim);
			   return;

			   
		   case R.id.lyCategory:
			   
			   openActivity(ActCategory.class);
			   overridePendingTransition(R.anim.nav_default_enter_anim,R.anim.nav_default_pop_exit_anim);
			   return;

			   
		   case R.id.lyAbout:
			   
			   openActivity(MainAbout.class);
			   return;
				
			// Shares a store link built from this app's package name through a chooser, and sets
			// AdPrefSetting so that returning here triggers the onResume ad attempt.
			case R.id.lyInvite:
				Intent intent = new Intent();
	            intent.setAction(Intent.ACTION_SEND);
	            intent.putExtra(Intent.EXTRA_TEXT, "Get Shoof for grocery shopping and financial tracking "
	            		+ "https://play.google.com/store/apps/details?id="
                        + getApplicationContext().getPackageName());
	            intent.setType("text/plain");
	            Intent shareIntent = Intent.createChooser(intent, null);
	            startActivity(shareIntent);
				editor.putBoolean("AdPrefSetting", true);
				editor.apply();
                return;

			case R.id.lypriceQSetting:

                // The row flips the stored value and then the switch; setChecked fires the switch
                // listener, which writes the same value again.
                if(prefs.getBoolean("PRICEQUANTchecked",false)== true)	{
				 editor.putBoolean("PRICEQUANTchecked", false);
                 editor.apply();
                 priceQuantSwitch.setChecked(false);
                 return;
				 }
				 else{
                   editor.putBoolean("PRICEQUANTchecked", true);
                   editor.apply();
                   priceQuantSwitch.setChecked(true);
                   return;
                   }

			// Same flip as the price/quantity row, for SWITCHLOC and the location switch.
			case R.id.lySwitchLocSetting:

               if(prefs.getBoolean("SWITCHLOC",false)== true)	{
				editor.putBoolean("SWITCHLOC", false);
                editor.apply();
                locationSwitch.setChecked(false);
                return;
				}
				else{
					  editor.putBoolean("SWITCHLOC", true);
					  editor.apply();
					  locationSwitch.setChecked(true);
					  return;
					 }
					  
              }
		
             
	}

	/**
	 * Starts the given activity with a plain explicit intent and no extras.
	 */
	public final void openActivity(Class<?> openClass) {
		 
		 Intent myIntent = new Intent(this, openClass);
		 startActivity(myIntent);
	}

	
	
	
}
