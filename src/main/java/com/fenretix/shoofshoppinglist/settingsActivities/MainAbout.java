/*
 * Shows the About screen with a rating card whose visibility follows the "dontshowagain" flag in
 * the "rateus" preferences. Tapping the card calls AppUtils.showRateDialogIfDue with true.
 */
package com.fenretix.shoofshoppinglist.settingsActivities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.fenretix.shoofshoppinglist.R;

import unnamed.AppUtils;
import unnamed.BaseActivity;

public class MainAbout extends BaseActivity {
    public CardView cardViewRate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_about);
        setSupportActionBar(findViewById(R.id.barAbout));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.about);

        cardViewRate = findViewById(R.id.cvRatingAbout);

        CardView cardViewFB = findViewById(R.id.cvFBLike);
        // the rating card is only shown once the rate prompt has been switched off
        boolean rateusdontShowAgain = getSharedPreferences("rateus", MODE_PRIVATE).getBoolean("dontshowagain", false);
        // A missing "dontshowagain" key reads as false, so the card stays hidden on a fresh
        // install.
        if (!rateusdontShowAgain) {
            cardViewRate.setVisibility(View.GONE);
        } else {
            cardViewRate.setVisibility(View.VISIBLE);
        }

        cardViewRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.showRateDialogIfDue(MainAbout.this, true);

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menuAct) {
        // No menu is inflated here, so this screen adds no items of its own.
        return super.onCreateOptionsMenu(menuAct);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem itemMain) {
        if (itemMain.getItemId() == android.R.id.home) {
            // The up arrow finishes with no transition override, so the default exit animation
            // plays.
            finish();
        }
        return super.onOptionsItemSelected(itemMain);
    }

}
