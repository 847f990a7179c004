/*
 * Shows a four-column grid of emoji read from the enojis.json asset and returns the tapped one to
 * the caller. onCreate copies the item's ID, price, quantity, title, category, unit and note from
 * the starting intent into fields. It then wires the adapter's click listener, fills the shared
 * emojis list from the asset and refreshes the adapter. A tap sends the code point back with those
 * same fields under result code 12 and finishes, while leaving by back or the home button sets no
 * result.
 */
package com.fenretix.shoofshoppinglist.homeFragActivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.EmojiAdapter;
import unnamed.EmojiItem;

public class ActivityEmoji extends BaseActivity {

    public String unit, category, note;
    public double price;
    public int quantity, itemId;
    public static final int DEFAULT_EXTRA = 0;
    public String title;
    public RecyclerView emojiGrid;
    public List<EmojiItem> emojis = new ArrayList<>();
    public EmojiAdapter emojiAdapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the close uses these animations instead of the default transition.
        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_emoji);
        Toolbar toolbar = findViewById(R.id.barEmoji);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.chooseEmoji));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Intent chooseEmoji = getIntent();

        // Missing ID or quantity extras become 0 and a missing price becomes 0.0; missing string
        // extras stay null and are passed back as null.
        itemId = chooseEmoji.getIntExtra("ID", DEFAULT_EXTRA);

        price = chooseEmoji.getDoubleExtra("PRICE", DEFAULT_EXTRA);
        quantity = chooseEmoji.getIntExtra("QUANT", DEFAULT_EXTRA);
        title = chooseEmoji.getStringExtra("TITLE");
        category = chooseEmoji.getStringExtra("CAT");
        unit = chooseEmoji.getStringExtra("UNIT");
        note = chooseEmoji.getStringExtra("NOTE");

        emojiGrid = findViewById(R.id.rvEmoji);
        // The adapter holds the same list object that the parsing loop below fills, so
        // notifyDataSetChanged is enough to show the parsed entries.
        emojiAdapter = new EmojiAdapter(ActivityEmoji.this, emojis);
        emojiGrid.setLayoutManager(new GridLayoutManager(this, 4));
        emojiGrid.setAdapter(emojiAdapter);

        // A tap returns the emoji with the item's other values, as they came in.
        emojiAdapter.clickListener = new EmojiAdapter.EmojiClickListener() {
            @Override
            public void onEmojiClick(EmojiItem emoji) {
                Intent result = new Intent();
                result.putExtra("Emoji", emoji.codePoint);
                result.putExtra("ID", itemId);
                result.putExtra("TITLE", title);
                result.putExtra("CAT", category);
                result.putExtra("NOTE", note);
                result.putExtra("PRICE", price);
                result.putExtra("QUANT", quantity);
                result.putExtra("UNIT", unit);
                // Callers must match result code 12, not RESULT_OK, when reading this result.
                setResult(12, result);
                finish();
            }
        };
        String json = null;
        try {
            // Reads the whole asset into one buffer sized by available() and decodes it as UTF-8;
            // on an IOException json stays null.
            InputStream is = getAssets().open("enojis.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
        }

        JSONObject obj = null;
        try {
            obj = new JSONObject(json);
            JSONArray emojiList = obj.getJSONArray("emojiList");
            for (int i = 0; i < emojiList.length(); i++) {
                JSONObject c = emojiList.getJSONObject(i);
                String emojiCode = c.getString("emoji");
                // drop the two-character prefix and parse the rest as a hex code point
                String code = emojiCode.substring(2);
                // For an entry such as "U+1F34E", substring(2) gives "1F34E" and base 16 gives
                // 127822. A code that is not hex throws NumberFormatException, which the
                // JSONException handler below does not catch.
                int emojiCodePoint = Integer.parseInt(code, 16);
                EmojiItem em = new EmojiItem();
                em.codePoint = emojiCodePoint;
                emojis.add(em);
            }
            if (emojis != null) {
                emojiAdapter.notifyDataSetChanged();
            }

        } catch (JSONException e) {
            // A missing emojiList key or a malformed entry stops the loop there; entries already
            // added stay in the list.
            e.printStackTrace();
        }
        AppUtils.setLightStatusBar(getWindow().getDecorView(), this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button, shown as a clear icon, closes the screen the same way as back,
                // with no result set.
                finish();
                overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
