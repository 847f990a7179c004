/*
 * Shows trashed entries from ShoofDbHelper.getTrash in a RecyclerView. A floating button asks for
 * confirmation before emptying the trash, and a text view appears when the trash has no rows.
 * trashItems is the list the adapter holds, so refresh clears and refills that same instance. The
 * adapter's itemListener is a RestoreCallback that keeps this activity. updateEmptyView counts the
 * rows of "_trash" directly, apart from trashItems, and runs after creation, after refresh and on
 * every resume.
 */
package com.fenretix.shoofshoppinglist.settingsActivities;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.ShoofDbHelper;
import unnamed.TrashAdapter;
import unnamed.TrashCancelListener;
import unnamed.TrashClearListener;
import unnamed.TrashItem;

public class TrashActivity extends BaseActivity {
    public RecyclerView trashList;
    public TrashAdapter trashAdapter;
    public List<TrashItem> trashItems = new ArrayList<>();
    public FloatingActionButton emptyTrashButton;
    public TextView emptyView;
    public ShoofDbHelper dbHelper;
    public static final int initialIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trash);
        setSupportActionBar(findViewById(R.id.barTrash));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.trash));

        emptyTrashButton = findViewById(R.id.fabEmptyTrash);
        dbHelper = new ShoofDbHelper(this);
        // The adapter is built before the list is filled. This works because it keeps the list
        // reference and is attached only after addAll.
        trashAdapter = new TrashAdapter(this, trashItems);
        trashList = findViewById(R.id.rvTrash);
        emptyView = findViewById(R.id.tvTrashEmpty);
        trashItems.addAll(dbHelper.getTrash());
        trashList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        trashList.setAdapter(trashAdapter);

        emptyTrashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder b = new AlertDialog.Builder(TrashActivity.this);
                b.setTitle("Delete!");
                b.setMessage("Empty trash");
                DialogInterface.OnClickListener deleteListener = new TrashClearListener(TrashActivity.this);
                b.setPositiveButton("Delete", deleteListener);
                DialogInterface.OnClickListener cancelListener = new TrashCancelListener(TrashActivity.this);
                b.setNegativeButton("Cancel", cancelListener);
                b.create().show();
            }
        });
        TrashAdapter.ItemListener itemClickListener = new RestoreCallback(this);
        trashAdapter.itemListener = itemClickListener;
        updateEmptyView();

    }

    /**
     * Told when a list is restored, so the screen can follow.
     */
    public static class RestoreCallback implements TrashAdapter.ItemListener {
        public final TrashActivity activity;

        public RestoreCallback(TrashActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Reloads the trash from the database and shows or hides the empty text.
     */
    public final void refresh() {
        // The list is cleared and refilled in place. Assigning a new list would leave the adapter
        // showing the old one.
        trashItems.clear();
        trashItems.addAll(dbHelper.getTrash());
        trashAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    public final void updateEmptyView() {
        int size = 0;
        // Every column is selected only so the rows can be counted.
        String query = "SELECT  * FROM _trash";
        // OPEN
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        // COUNT THE ROWS
        if (cursor.moveToFirst()) {
            do {
                size++;
            } while (cursor.moveToNext());
        }
        cursor.close();
        // size cannot go below 0, so this test is true only for an empty trash.
        if (size <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else
            emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem itemMain) {
        if (itemMain.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_pop_exit_anim);
        }
        return super.onOptionsItemSelected(itemMain);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first start this runs right after onCreate's own call, so the count query runs twice.
        // Only the empty text is rechecked here, and the list itself is not reloaded.
        updateEmptyView();
    }
}
