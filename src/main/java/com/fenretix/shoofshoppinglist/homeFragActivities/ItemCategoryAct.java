/*
 * Gathers items to add to the list named by the "tag" extra. Categories from the database, plus
 * those read from the categories.json asset, appear in a three-column grid. Tapping a category
 * opens AutoAddItem with the items already gathered for it checked, and its answer is merged into
 * shoppingItems through onActivityResult. The add button inserts every gathered item into the
 * database after the list's existing items. It then opens AddItemActivity for the same list and
 * finishes, whether or not anything was gathered.
 */
package com.fenretix.shoofshoppinglist.homeFragActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.CategoryAdapter;
import unnamed.DbUtils;
import unnamed.ListInfo;
import unnamed.ShoofDbHelper;
import unnamed.ShoppingItem2;
import unnamed.ValueHolder;

public class ItemCategoryAct extends BaseActivity {

    public RecyclerView categoryList;
    public Button addButton;
    public ShoofDbHelper databaseHelper;
    public CategoryAdapter adapter;
    /**
     * This same list object is handed to the adapter in onCreate, so the later addAll, add and
     * sort act on what the grid shows.
     */
    public List<ValueHolder> categories = new ArrayList<>();
    public String tag;
    public int requestCode = 1;
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<Integer> emojis = new ArrayList<>();
    public ArrayList<Integer> quant = new ArrayList<>();
    public ArrayList<String> cats = new ArrayList<>();
    public ArrayList<String> removedItems = new ArrayList<>();
    /**
     * Builds up across every picker result in this activity's life; its size is the count shown on
     * the add button.
     */
    public ArrayList<ShoppingItem2> shoppingItems = new ArrayList<>();
    /**
     * Set to the result's data URI string whenever a RESULT_OK item is read.
     */
    public String dataTag;
    public String tagTitle;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.requestCode == requestCode){
            // On RESULT_OK, Names, Emoji and Cats are parallel lists that must be the same length,
            // since one index reads all three. Removed lists titles unchecked in the category
            // named by Tag.
            if (resultCode == RESULT_OK){

                // The result must carry a data URI, because toString is called on it directly.
                String dataString = data.getData().toString();
                names = data.getStringArrayListExtra("Names");
                emojis = data.getIntegerArrayListExtra("Emoji");
                cats = data.getStringArrayListExtra("Cats");
                removedItems = data.getStringArrayListExtra("Removed");
                tagTitle = data.getStringExtra("Tag");
                // Each returned name is appended without checking whether shoppingItems already
                // holds that title.
                for (int i = 0; i < names.size(); i++){

                    String name = names.get(i);
                    int emj = emojis.get(i);
                    String cat = cats.get(i);
                    dataTag = dataString;
                    // The picker sends no emoji, so the item takes its category's.
                    for (ValueHolder category : categories) {
                        if (emj == 0 && category.label.equals(cat)) emj = category.count;
                    }

                    ShoppingItem2 item = new ShoppingItem2();
                    item.title = name;
                    item.category = cat;
                    item.emoji = emj;
                    shoppingItems.add(item);


                }

                // Drops any gathered item in the picked category whose title is in Removed. The
                // j-- after removal makes the loop check again the element that slid into slot j.
                // For example, removing at j = 2 moves the old index 3 to 2, and j-- then j++
                // checks index 2 again.
                for (int i = 0; i < removedItems.size(); i++) {
                    for (int j = 0; j < shoppingItems.size(); j++) {

                        if (shoppingItems.get(j).category.equals(tagTitle))
                        {
                            if (shoppingItems.get(j).title.equals(removedItems.get(i))) {
                                shoppingItems.remove(j--);
                            }
                        }


                    }
                }

            }
            else if (resultCode == -2){
                //The activity responsible for handling manual item addition

                names = data.getStringArrayListExtra("Names");
                emojis = data.getIntegerArrayListExtra("Emoji");
                cats = data.getStringArrayListExtra("Cats");
                quant = data.getIntegerArrayListExtra("Quant");
                for (int i = 0; i < names.size(); i++){

                    String name = names.get(i);
                    int emj = emojis.get(i);
                    String cat = cats.get(i);
                    int qunt = quant.get(i);


                    ShoppingItem2 item = new ShoppingItem2();
                    item.title = name;
                    item.category = cat;
                    item.emoji = emj;
                    item.quantity = qunt;
                    shoppingItems.add(item);


                }
            }

            // The label becomes the add string followed by the item count in parentheses; for
            // example, three gathered items give "(3)".
            addButton.setText(getResources().getString(R.string.add) + "(" + shoppingItems.size() + ")");

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        // Back here never inserts the gathered items; only the add button does.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_category);


        Intent intent = getIntent();
        tag = intent.getStringExtra("tag");

        Toolbar toolbar = findViewById(R.id.barCatItem);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.addTo) + " " + tag);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        //Initialize database
        databaseHelper = new ShoofDbHelper(this);

        addButton = findViewById(R.id.btnAddManually);
        categoryList = findViewById(R.id.rvItemCategory);

        // Until a picker returns items, the button reads as manual add; onActivityResult later
        // replaces the label with the count.
        addButton.setText(R.string.addManually);

        GridLayoutManager manager = new GridLayoutManager(this,3);
        categoryList.setLayoutManager(manager);

        // The adapter receives the categories field. The local variable below shadows it, and its
        // contents are then added to the field.
        adapter = new CategoryAdapter(this, categories);
        categoryList.setAdapter(adapter);

        //retrieve the categories
        List<ValueHolder> categories = databaseHelper.getCategories();
        this.categories.addAll(categories);


        // When items are gathered, each one is inserted. Either way AddItemActivity is opened next
        // and this activity closes.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //insert items when they have been selected

                if(shoppingItems.size() > 0){

                    ShoofDbHelper myDb = new ShoofDbHelper(ItemCategoryAct.this);

                    //Iterate through the arrays and insert elements
                    for (int i = 0; i < shoppingItems.size(); i++){

                        String name = shoppingItems.get(i).title;
                        int emoji = shoppingItems.get(i).emoji;
                        String category = shoppingItems.get(i).category;
                        int quant = shoppingItems.get(i).quantity;

                        // Items from the RESULT_OK path never have a quantity set, so 0 is stored
                        // as 1.
                        if(quant == 0)
                            quant = 1;

                        int order = i + 1;


                        ShoppingItem2 item = new ShoppingItem2();
                        item.title = name;
                        item.category = dataTag;
                        item.emoji = emoji;
                        item.quantity = quant;
                        item.category = category;
                        // New items go after the tag's existing ones. For example, if
                        // countItemsByTag returns 5 when i is 2, order is 5 + 3 = 8.
                        item.order = myDb.countItemsByTag(tag) + order;

                        // A _tags row is inserted for every item, and the value insertValue
                        // returns is passed to insertItem for that item.
                        long tagId = DbUtils.insertValue("_tag_title",tag,myDb.getWritableDatabase(),"_tags",null);
                        myDb.insertItem(item,new long[]{tagId});


                    }
                    // Closes only the helper made for this loop; databaseHelper stays open for the
                    // getLists call below.
                    myDb.close();
                }
                else{

                    Toast.makeText(ItemCategoryAct.this,getResources().getString(R.string.notItemSel),Toast.LENGTH_LONG).show();

                }

                //Start manual activit
                Intent addManual = new Intent(ItemCategoryAct.this,AddItemActivity.class);
                addManual.putExtra("tag",tag);
                for (ListInfo list : databaseHelper.getLists()) {
                    // If several lists share the title, the location of the last one wins.
                    if (list.title.equals(tag)) addManual.putExtra("Location", list.location);
                }
                startActivity(addManual);
                finish();
                overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
            }
        });

        adapter.clickListener = new CategoryAdapter.CategoryClickListener() {
            @Override
            public void onCategoryClick(ValueHolder category) {
                // The picker starts with the items already gathered for this category checked.
                ArrayList<String> selected = new ArrayList<>();
                for (ShoppingItem2 item : shoppingItems) {
                    if (category.label.equals(item.category)) selected.add(item.title);
                }
                Intent pick = new Intent(ItemCategoryAct.this, AutoAddItem.class);
                pick.putExtra("TitleTag", category.label);
                pick.putExtra("SelectedITems", selected);
                startActivityForResult(pick, requestCode);
            }
        };

        //Populate the emoji list
        String json = null;
        try {
            InputStream is = getAssets().open("categories.json");

            // available() is taken as the whole asset size, and the buffer is filled with a single
            // read call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // If the asset cannot be opened or read, json stays null and the parse below receives
            // null.
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();

        }

        try {
            JSONObject obj = new JSONObject(json);
            JSONArray categoryArray = obj.getJSONArray("categoryList");

            for (int i = 0; i < categoryArray.length(); i++) {
                ValueHolder valueHolder = new ValueHolder();

                JSONObject categoryObject = categoryArray.getJSONObject(i);

                String categoryName = categoryObject.getString("category");
                String emojiCode = categoryObject.getString("emis");


                //Parse the emoji
                int unicode = Integer.parseInt(emojiCode.substring(2), 16);

                valueHolder.label = categoryName;
                valueHolder.count = unicode;



                // JSON categories are appended after the database ones, so a label found in both
                // appears twice in the grid.
                this.categories.add(valueHolder);


            }


            if (this.categories != null)
                adapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // String.compareTo is case-sensitive, so labels starting with capital letters sort before
        // those starting with lowercase.
        Collections.sort(this.categories, new Comparator<ValueHolder>() {
            @Override
            public int compare(ValueHolder o1, ValueHolder o2) {
                return o1.label.compareTo(o2.label);
            }
        });


        //Set the padding of the view so it can avoid intrusive navigatios
        View rootView = getWindow().getDecorView();
                          AppUtils.setLightStatusBar(rootView,this);
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Closing from the toolbar drops anything gathered, with nothing written to the database.
        if (item.getItemId() == android.R.id.home){
            this.finish();
            overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
