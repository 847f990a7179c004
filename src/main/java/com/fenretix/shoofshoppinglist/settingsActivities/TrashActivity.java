package com.fenretix.shoofshoppinglist.settingsActivities;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenretix.shoofshoppinglist.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertDialogHost;
import unnamed.BaseActivity;
import unnamed.ShoofDbHelper;
import unnamed.TrashAdapter;
import unnamed.TrashCancelListener;
import unnamed.TrashClearListener;
import unnamed.TrashItem;

/**
 * Lists trashed items from the database and empties the trash after a confirmation dialog.
 */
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
        setActionBarToolbar(findViewById(R.id.barTrash));
        getActionBarCompat().setHomeAsUpIndicator(R.drawable.ic_clear_black_24dp);
        getActionBarCompat().setDisplayHomeAsUpEnabled(true);
        getActionBarCompat().setDisplayShowHomeEnabled(true);
        getActionBarCompat().setTitleText(getResources().getString(R.string.trash));

        emptyTrashButton = findViewById(R.id.fabEmptyTrash);
        dbHelper = new ShoofDbHelper(this);
        // The adapter holds the same list instance that is filled below, so the loaded items
        // appear without a new adapter.
        trashAdapter = new TrashAdapter(this, trashItems);
        trashList = findViewById(R.id.rvTrash);
        emptyView = findViewById(R.id.tvTrashEmpty);
        List<TrashItem> getTrash = dbHelper.getTrash();
        trashItems.addAll(getTrash);
        trashList.setLayoutManager(new LinearLayoutManager(1, false));
        trashList.setAdapter(trashAdapter);

        emptyTrashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogHost.Builder b = new AlertDialogHost.Builder(TrashActivity.this);
                b.params.mTitle = "Delete!";
                b.params.mMessage = "Empty trash";
                DialogInterface.OnClickListener deleteListener = new TrashClearListener(TrashActivity.this);
                b.params.mPositiveButtonText = "Delete";
                b.params.mPositiveButtonListener = deleteListener;
                DialogInterface.OnClickListener CancelListener = new TrashCancelListener(TrashActivity.this);
                b.params.mNegativeButtonText = "Cancel";
                b.params.mNegativeButtonListener = CancelListener;
                b.create();
                b.create().show();
            }
        });
        TrashAdapter.ItemListener itemClickListener = new TrashAdapter.ItemListener() {
        };
        trashAdapter.itemListener = itemClickListener;
        updateEmptyView();

    }

    /**
     * Counts the rows of _trash directly rather than using trashItems, so the empty text follows
     * the table even when the list is out of date. Zero rows shows the empty text, one or more
     * hides it.
     */
    public final void updateEmptyView() {
        int size = 0;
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
        // The cursor is closed before the views change, whether or not any row was found.
        cursor.close();
        if (size <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else
            emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        backPressedDispatcher.onBackPressed();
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
        // Rechecks the table whenever the screen returns. On first start it runs twice, once from
        // onCreate and once here.
        updateEmptyView();
    }
}
