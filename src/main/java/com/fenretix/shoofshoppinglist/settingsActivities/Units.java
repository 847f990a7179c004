/*
 * Lists measuring units and adds new ones through a dialog. Units saved in the database come
 * first, followed by built-in titles from the Units string array. The add button inflates a new
 * dialog layout on each tap, hides its location field and uses its name field for the unit title.
 * The save, cancel, dismiss and editor-action listeners all receive this activity. refreshList
 * rebuilds the shared units list in the same order onCreate uses and then notifies the adapter.
 */
package com.fenretix.shoofshoppinglist.settingsActivities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.DialogColorizer;
import unnamed.ShoofDbHelper;
import unnamed.TagRecord;
import unnamed.UnitAdapter;
import unnamed.UnitAddEditorListener;
import unnamed.UnitCancelClickListener;
import unnamed.UnitDismissListener;
import unnamed.UnitSaveClickListener;

public class Units extends BaseActivity {
    public RecyclerView unitList;
    public Button addButton;
    public UnitAdapter unitAdapter;
    /**
     * The adapter holds this instance, which is why refreshList clears and refills it rather than
     * replacing it.
     */
    public List<TagRecord> units = new ArrayList<>();
    public ShoofDbHelper dbHelper;
    public static final int initialIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_units);

        setSupportActionBar(findViewById(R.id.barUnits));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.units));
        addButton = findViewById(R.id.btnAddUnits);
        unitList = findViewById(R.id.rvUnits);

        dbHelper = new ShoofDbHelper(this);
        // Saved and built-in units are joined with no duplicate check, so a title present in both
        // appears twice.
        units.addAll(dbHelper.getUnits());
        List<String> unitsStringArrayList = Arrays.asList((getResources().getStringArray(R.array.Units)));

        for (int i = 0; i < unitsStringArrayList.size(); i++) {
            String title = unitsStringArrayList.get(i);
            TagRecord unit = new TagRecord();
            unit.title = title;
            units.add(unit);
        }

        unitAdapter = new UnitAdapter(this, units);
        unitList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        unitList.setAdapter(unitAdapter);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LayoutInflater inflater = LayoutInflater.from(Units.this);
                // The view is inflated without a parent because the dialog adopts it. The lint
                // warning about a null root is suppressed for that reason.
                @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.main_alert_dialog, null);
                EditText nameInput = view.findViewById(R.id.etListName);
                EditText locationInput = view.findViewById(R.id.etListLocation);
                // The shared dialog layout has a location field that units do not use, and GONE
                // hides it so it takes no space.
                locationInput.setVisibility(View.GONE);

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Units.this);
                dialogBuilder.setTitle(getResources().getString(R.string.add));
                dialogBuilder.setView(view);

                // The field is prefilled with the "unit" text and selects it all on focus, so
                // typing replaces it at once.
                nameInput.setText(getResources().getString(R.string.unit));
                nameInput.setSelectAllOnFocus(true);
                // nameInput is local to this click rather than an activity field, so the save
                // listener receives it directly.
                dialogBuilder.setPositiveButton(getResources().getString(R.string.save), new UnitSaveClickListener(Units.this,nameInput));
                dialogBuilder.setNegativeButton(getResources().getString(R.string.cancel), new UnitCancelClickListener(Units.this));

                DialogInterface.OnDismissListener dismissListener = new UnitDismissListener(Units.this);
                dialogBuilder.setOnDismissListener(dismissListener);

                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                final AlertDialog dialog = dialogBuilder.create();
                dialog.setOnShowListener(new DialogColorizer(dialog, Units.this));
                // The editor listener needs the created dialog, so it is attached after create and
                // before show.
                nameInput.setOnEditorActionListener(new UnitAddEditorListener(Units.this, nameInput, dialog));

                dialog.show();
            }
        });

    }

    /**
     * Reloads the saved units, followed by the built-in ones.
     */
    public final void refreshList() {
        // Clearing first keeps the rebuilt list from repeating entries. The order stays saved
        // units, then built-in ones.
        units.clear();
        units.addAll(dbHelper.getUnits());
        // This iterates the resource array directly and yields the same order as onCreate's
        // indexed loop.
        for (String unit : getResources().getStringArray(R.array.Units)) {
            TagRecord record = new TagRecord();
            record.title = unit;
            units.add(record);
        }
        unitAdapter.notifyDataSetChanged();
    }

    public void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    @Override
    public void onBackPressed() {
        // The back press is dispatched first, and the override then sets the closing animation.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // The up arrow uses the same animation pair as the back key.
            overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
        }
        return super.onOptionsItemSelected(item);
    }

}
