/*
 * Edits one shopping-list item whose values arrive as extras on the launching Intent; the
 * "isBought" extra decides whether it is a to-buy item or a bought one. onCreate copies the extras
 * into fields and fills the form from them. The emoji and category pickers report back through
 * onActivityResult, which updates those fields and their views. The Back key, the keyboard Done
 * action on the note and the done menu item each read the form back into the fields, save them
 * with updateItem or updateBoughtItem, and return them with setResultData before finishing. Only
 * the done menu item also adds the typed unit to the _units table when no row there has that
 * title.
 */
package com.fenretix.shoofshoppinglist.homeFragActivities;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fenretix.shoofshoppinglist.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.DbUtils;
import unnamed.ShoofDbHelper;
import unnamed.ShoppingItem;
import unnamed.ShoppingItem2;
import unnamed.TagRecord;
import unnamed.ValueHolder;

public class EditItem extends BaseActivity {

    public EditText etName, etQuant, etPrice, etNote;
    public AutoCompleteTextView etUnit;
    public TextView tvCategroy, tvEmoji, tvEmojiBuyCat;
    public ImageView nxtIcon;
    public String tag;
    public LinearLayout lytCat;
    public ShoofDbHelper myDb;
    /**
     * Both the emoji picker and the category picker are started with this same code, so
     * onActivityResult tells their answers apart by result code instead: RESULT_OK for a category,
     * 12 for an emoji.
     */
    public int requestCode = 1;
    /**
     * Holds the emoji that comes back with a picked category; it is only shown, never saved or
     * returned.
     */
    public int emojiData;
    public int id, quant;
    public String title, unit, note, category;
    public int emoji;
    public double price;


    /**
     * Set from the "isBought" extra; it picks the table written on save and the result code sent
     * back.
     */
    public boolean bought;

    /*
    *   Called when the edit is saved
    *   Updates the stored bought item in the database
    */
    public final void updateBoughtItem (){

        ShoppingItem shoppingItem = new ShoppingItem();
        shoppingItem.id  = id;
        shoppingItem.title  = title;
        shoppingItem.unit = unit;
        shoppingItem.quantity = quant;
        shoppingItem.note = note;
        shoppingItem.category = category;
        shoppingItem.emoji = emoji;
        shoppingItem.price = price;

        //Update tag
        ContentValues tagValue = DbUtils.contentValuesOf("_Bought_tag_title",tag);
        SQLiteDatabase db = myDb.getWritableDatabase();
        // SQLiteDatabase.update returns the number of rows changed, and that count is what goes
        // into the one-element array below.
        long result = db.update("_bought_tags",tagValue,"_bought_id = ?",new String[]{String.valueOf(0)});

        myDb.updateBoughtItem(shoppingItem,new long[]{result});
    }

    /*
    *   Called when the edit is saved
    *   Updates the stored  item into the database
    */
    public final void updateItem(){

        ShoppingItem2 item = new ShoppingItem2();
        item.id = id;
        item.title = title;
        item.quantity = quant;
        item.emoji = emoji;
        item.units = unit;
        item.note = note;
        item.category = category;
        item.price = price;

        //Update tag
        ContentValues tagValue = DbUtils.contentValuesOf("_tag_title",tag);
        SQLiteDatabase db = myDb.getWritableDatabase();
        long result = db.update("_tags",tagValue,"_id = ?",new String[]{String.valueOf(0)});

        myDb.updateItem(item,new long[]{result});


    }

    /**
     * Pressing Back saves the edits rather than dropping them, then returns the result to the
     * caller.
     */
    @Override
    public void onBackPressed() {
        title = etName.getText().toString();
        unit = etUnit.getText().toString();
        note = etNote.getText().toString();
        // An empty quantity or price keeps the value it had.
        quant = etQuant.length() == 0 ? quant : Integer.parseInt(etQuant.getText().toString());
        // For example, "2.5" gives 2.5; an empty field leaves the price the Intent supplied, 0.0
        // when there was no extra.
        price = etPrice.length() == 0 ? price : Double.valueOf(etPrice.getText().toString());

        if (bought)
            updateBoughtItem();
        else
            updateItem();

        // The result must be set before finish(), because it is delivered to the caller when the
        // activity finishes.
        setResultData();
        this.finish();
        toggleKeyboard();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit);

        Toolbar toolbar = findViewById(R.id.barEditItem);
        setSupportActionBar(toolbar);
        myDb = new ShoofDbHelper(this);
        etNote = findViewById(R.id.etAddNote);
        etName = findViewById(R.id.etAddName);
        etPrice = findViewById(R.id.etAddPrice);
        etQuant = findViewById(R.id.etAddQuantity);
        etUnit = findViewById(R.id.etAddUnit);

        tvCategroy = findViewById(R.id.tvCat);
        tvEmoji = findViewById(R.id.tvItemEmoji);
        nxtIcon = findViewById(R.id.nxtIcon);
        lytCat = findViewById(R.id.lyEditCat);
        tvEmojiBuyCat = findViewById(R.id.tvCatEmoji);

        //collect the intent
        Intent intent = getIntent();
        // Defaults to false, so a launch without this extra edits a to-buy item.
        bought = intent.getBooleanExtra("isBought",false);
        tag = intent.getStringExtra("tag");
        title = intent.getStringExtra("title");
        category = intent.getStringExtra("cat");
        unit = intent.getStringExtra("unit");
        // 128547 is the fallback code point used when the caller sends no emoji.
        emoji = intent.getIntExtra("emoji", 128547);
        note = intent.getStringExtra("note");
        id = intent.getIntExtra("id", 0);
        quant = intent.getIntExtra("quant", 1);
        price = intent.getDoubleExtra("price", 0.00);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar shows the title as it was on opening; renaming the item does not update it.
        getSupportActionBar().setTitle(getResources().getString(R.string.edit) + " '" + title + "'");

        //populate Units
        ArrayList<String> units_name = new ArrayList<>();

        //get units
        ArrayList<TagRecord> units = new ArrayList<>();
        // Units already stored in the database come first in the suggestions, followed by the
        // predefined ones. Nothing removes duplicates, so a unit found in both lists is suggested
        // twice.
        units.addAll(myDb.getUnits());

        for (int i=0; i < units.size();i++){
            units_name.add(units.get(i).title);
        }

        List<String> units_array  = Arrays.asList(getResources().getStringArray(R.array.Units));
        //add the predefined units to the suggestions
        for (int i  =0; i < units_array.size();i++){

            units_name.add(units_array.get(i));

        }
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this,
                        android.R.layout.simple_list_item_1, units_name);

        etUnit.setAdapter(adapter);


        tvEmoji.setText(emojiToString(emoji));


        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String currency = preferences.getString("CURRENCY","$");

        etName.setText(title);
        etName.setSelectAllOnFocus(true);

        etNote.setText(note);
        etNote.setSelectAllOnFocus(true);

        etUnit.setText(unit);
        etUnit.setSelectAllOnFocus(true);

        etQuant.setText(String.valueOf(quant));
        etQuant.setSelectAllOnFocus(true);

        // A whole price such as 3 shows as "3.0", because String.valueOf formats a double.
        etPrice.setText(String.valueOf(price));
        etPrice.setSelectAllOnFocus(true);


        etQuant.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The decimal flag lets the keyboard enter a point, so Double.valueOf on save can receive
        // values like "1.25".
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        tvCategroy.setText(category);

        // Opens the emoji picker; its choice comes back with result code 12 and replaces the saved
        // emoji.
        tvEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent editItemEmoji = new Intent(EditItem.this,ActivityEmoji.class);
                startActivityForResult(editItemEmoji,requestCode);
                overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
               toggleKeyboard();
            }
        });


        final String itemTitle = title;

        // This view, nxtIcon and lytCat all open the same category picker, seeded with the
        // category currently shown. The picker answers with RESULT_OK.
        tvCategroy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toEmojiCat = new Intent(EditItem.this, ChooseCat.class);
                toEmojiCat.putExtra("title",tvCategroy.getText().toString());
                startActivityForResult(toEmojiCat,requestCode);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                toggleKeyboard();
            }
        });


        nxtIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditItem.this,ChooseCat.class);
                intent.putExtra("title",tvCategroy.getText().toString());
                startActivityForResult(intent,requestCode);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                toggleKeyboard();
            }
        });

        lytCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toEmojiCat = new Intent(EditItem.this, ChooseCat.class);
                toEmojiCat.putExtra("title",tvCategroy.getText().toString());
                startActivityForResult(toEmojiCat,requestCode);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                toggleKeyboard();
            }
        });



        etUnit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {


                // Next on the unit field moves focus to the note. Returning false lets the default
                // editor action run as well.
                if (actionId == EditorInfo.IME_ACTION_NEXT){

                    //go to note
                    etNote.requestFocus();

                }

                return false;
            }
        });


        //Save the item when the note is done
        etNote.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Done on the note saves exactly as Back does, except that it does not toggle the
                // keyboard afterwards.
                if (actionId == EditorInfo.IME_ACTION_DONE){

                    title = etName.getText().toString();
                    unit = etUnit.getText().toString();
                    note = etNote.getText().toString();
                    quant = etQuant.length() == 0 ? quant : Integer.parseInt(etQuant.getText().toString());
                    price = etPrice.length() == 0 ? price : Double.valueOf(etPrice.getText().toString());


                    if (bought)
                        updateBoughtItem();
                    else
                        updateItem();


                    setResultData();
                    finish();
                }



                return false;
            }
        });

        InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open as soon as the form appears.
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);

        List<ValueHolder> cat_array = new ArrayList<>(myDb.getCategories());

        //Set category and emoji
        for (int i=0; i < cat_array.size(); i++){
            // Here ValueHolder.count holds a category's emoji code point. With no match the view
            // keeps its layout text; if several labels match, the last one wins.
            if (cat_array.get(i).label.equals(category)){
                int e = cat_array.get(i).count;
                String stringEmoji = new String(Character.toChars(e));
                tvEmojiBuyCat.setText(stringEmoji);
            }
        }

        //Set the padding of the view so it can avoid intrusive navigatios
        View rootView = getWindow().getDecorView();
        AppUtils.setLightStatusBar(rootView,this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.action_selected, menu);

        return true;
    }

    /**
     * toggleSoftInput flips the keyboard, showing it when hidden and hiding it when shown, so its
     * effect depends on the current state.
     */
    public void toggleKeyboard(){
        InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //Call the final method so the units can be populated to the database
        if (item.getItemId() == android.R.id.home){
            toggleKeyboard();
            //Close the activity
            finish();
        }else if (item.getItemId() == R.id.menuSearchFilterDone){


            title = etName.getText().toString();
            unit = etUnit.getText().toString();
            note = etNote.getText().toString();
            quant = etQuant.length() == 0 ? quant : Integer.parseInt(etQuant.getText().toString());
            price = etPrice.length() == 0 ? price : Double.valueOf(etPrice.getText().toString());


            if (bought)
                updateBoughtItem();
            else
                updateItem();

            // Becomes true once a _units row has exactly the typed unit as its title.
            boolean filterStatus = false;
            setResultData();
            toggleKeyboard();

            SQLiteDatabase db = myDb.getReadableDatabase();

                //If the unit does not exist then insert it

                String newTag = etUnit.getText().toString();

                String query = "SELECT * FROM _units";
                Cursor cursor = db.rawQuery(query,null);
                if (cursor.moveToFirst()){
                    do{
                        int id = cursor.getInt(cursor.getColumnIndex("_unit_id"));
                        String nt = cursor.getString(cursor.getColumnIndex("_unit_title"));
                        long date = cursor.getLong(cursor.getColumnIndex("_unit_date"));

                        // String.equals is case-sensitive, so "kg" and "Kg" count as different
                        // units and the second would be inserted.
                        if (nt.equals(newTag)){
                            //Equals break
                            filterStatus = true;
                            break;
                        }

                    }while (cursor.moveToNext());
                }
                cursor.close();

            if (!filterStatus){
                //Insert new unit

                String tagName = etUnit.getText().toString();
                SQLiteDatabase writableDatabase = myDb.getWritableDatabase();
                ContentValues contentValues = DbUtils.contentValuesOf("_unit_title",tagName);
                // New units are stored with a _unit_date of 0.
                contentValues.put("_unit_date",0L);

                writableDatabase.insert("_units",null,contentValues);


            }

            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Character.toChars turns a code point into one char, or into two (a surrogate pair) above
     * U+FFFF. It throws IllegalArgumentException for a value that is not a valid code point.
     */
    public final String emojiToString(int emoji){
        return new String(Character.toChars(emoji));
    }

    /**
     * The caller tells the lists apart by result code: -14 for to-buy and -13 for bought.
     */
    public final void setResultData(){
        // The result carries the emoji field, the one the emoji picker sets, and not emojiData
        // from the category picker.
        Intent intent = new Intent();
        intent.putExtra("Emoji",emoji);
        intent.putExtra("ID",id);
        intent.putExtra("TITLE",title);
        intent.putExtra("CAT",category);
        intent.putExtra("UNIT",unit);
        intent.putExtra("PRICE",price);
        intent.putExtra("QUANT",quant);
        intent.putExtra("NOTE",note);

        int code = -14;

        if (bought)
            code = -13;

        setResult(code,intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both pickers share requestCode, so the result code decides which field changes.
        if (this.requestCode == requestCode){
            if (resultCode == RESULT_OK){
                // Assumes data is non-null on RESULT_OK, since getStringExtra is called on it
                // directly.
                category = data.getStringExtra("CatName");
                // The category picker's emoji goes only to emojiData and the category's emoji
                // view. The emoji field, which is the one saved, changes only on result code 12.
                emojiData = data.getIntExtra("emoji",128547);

                tvCategroy.setText(category);
                tvEmojiBuyCat.setText(emojiToString(emojiData));

                //get shared prefernces
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = preferences.edit();
                // The picked category is also saved to default SharedPreferences under this key,
                // where other screens can read it.
                editor.putString("CatTitle4rmEditItemAct", category);
                editor.apply();

            }
            else if (resultCode == 12){
                //Set the picked emoji
                 emoji = data.getIntExtra("Emoji",128547);

                 String emo = new String(Character.toChars(emoji));
                 tvEmoji.setText(emo);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }




    @Override
    public void onResume() {
        super.onResume();


    }
}
