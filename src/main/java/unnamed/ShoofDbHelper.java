/*
 * Keeps a local SQLite database of shopping data and is the only place the shown code reads or
 * writes it. Writes fill ContentValues from model objects and insert, update or delete by id.
 * Reads run raw SELECT queries and copy each cursor row into a model object, and much of the
 * filtering, counting and summing is done in Java rather than in SQL. Open items and bought items
 * each reach their tags through a mapping table: the insert methods write those mapping rows, and
 * the tag readers find items only by joining item, tag and mapping rows on a tag title. The
 * analytics readers filter rows by age against the current clock, using getDateOneWeekBefore and
 * daysBetween.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each method gets its connection from getReadableDatabase or getWritableDatabase, and
 * SQLiteOpenHelper keeps the open database cached, so repeated calls inside one method, as in the
 * tag loops, reuse one connection rather than opening new ones.
 */
public class ShoofDbHelper extends SQLiteOpenHelper
{

    /**
     * File name of the database in the app's database directory; pointing this at another name
     * gives an empty database that onCreate builds from scratch.
     */
    private static final String DATABASE_NAME = "shoof.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file when it opens it: a
     * higher value here calls onUpgrade with the stored value as oldVersion, and a lower one calls
     * onDowngrade.
     */
    private static final int DATABASE_VERSION = 2;

    public ShoofDbHelper(Context context)
    {
        // The null factory selects the default cursor class; no database is opened here, and the
        // file is created or upgraded on the first getReadableDatabase or getWritableDatabase
        // call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file does not exist yet, and builds all twelve tables at the
     * version 2 layout, so ana_items has ana_item_date from the start and the ALTER in onUpgrade
     * is needed only for files made at version 1. Tables refer to each other through plain INTEGER
     * columns with no foreign keys, so deleting a row never removes the rows that point at it.
     */
    @Override
    public void onCreate(final SQLiteDatabase db)
    {
        // Open list entries; an entry belongs to a list only through its _mapping rows, since this
        // table has no tag or list column.
        db.execSQL("CREATE TABLE _items(_id INTEGER PRIMARY KEY AUTOINCREMENT,_item_title TEXT,_item_price REAL,_item_quantity INTEGER,_item_order INTEGER,_item_cat TEXT,_item_units TEXT,_item_note TEXT,_item_emoji TEXT)");

        db.execSQL("CREATE TABLE ana_items(ana_item_id INTEGER PRIMARY KEY AUTOINCREMENT,ana_item_title TEXT,ana_item_price REAL,ana_item_quantity INTEGER,ana_item_cat TEXT,ana_item_date DATETIME,ana_item_emoji TEXT)");

        // Bought entries use _bought_id as their key, and every bought-item reader and writer in
        // this class selects rows by that name.
        db.execSQL("CREATE TABLE _bought_items(_bought_id INTEGER PRIMARY KEY AUTOINCREMENT,_item_bought_title TEXT,_item_bought_price REAL,_item_bought_quantity INTEGER,_item_bought_cat TEXT,_item_bought_note TEXT,_item_bought_units TEXT,_item_bought_location TEXT,_item_bought_emoji TEXT)");


        // insertList stores _lists_date as epoch milliseconds, although the column is declared
        // DATETIME.
        db.execSQL("CREATE TABLE _lists(_list_id INTEGER PRIMARY KEY AUTOINCREMENT,_lists_title TEXT,_lists_budget INTEGER,_lists_location TEXT,_lists_date DATETIME)");

        db.execSQL("CREATE TABLE _tags(_id INTEGER PRIMARY KEY AUTOINCREMENT,_tag_title TEXT)");
        // The key of _bought_tags is also named _bought_id; the bought joins compare it with
        // _bought_mapping._Bought_tag_id.
        db.execSQL("CREATE TABLE _bought_tags(_bought_id INTEGER PRIMARY KEY AUTOINCREMENT,_Bought_tag_title TEXT)");

        // One row per item-tag pair; _mapping_date receives the short label from
        // getCurrentDateLabel rather than a timestamp.
        db.execSQL("CREATE TABLE _mapping(_id INTEGER PRIMARY KEY AUTOINCREMENT,_item_id INTEGER,_tag_id INTEGER,_mapping_date DATETIME)");
        db.execSQL("CREATE TABLE _bought_mapping(_bought_id INTEGER PRIMARY KEY AUTOINCREMENT,_item_bought_id INTEGER,_Bought_tag_id INTEGER,_bought_mapping_date DATETIME)");

        db.execSQL("CREATE TABLE _trash(_trash_id INTEGER PRIMARY KEY AUTOINCREMENT,_trash_title TEXT,_trash_locate TEXT,_trash_date DATETIME)");

        db.execSQL("CREATE TABLE _units(_unit_id INTEGER PRIMARY KEY AUTOINCREMENT,_unit_title TEXT,_unit_date DATETIME)");

        db.execSQL("CREATE TABLE _Cats(_cats_id INTEGER PRIMARY KEY AUTOINCREMENT,_cats_title TEXT,_cats_emoji INTEGER,_cats_count INTEGER,_cats_date DATETIME)");
        db.execSQL("CREATE TABLE _sorted_Cats(_sorted_cats_id INTEGER PRIMARY KEY AUTOINCREMENT,_sorted_cats_title TEXT,_sorted_cats_count INTEGER)");
    }

    //item methods//

    /**
     * Insert item.
     *
     * @param item the item
     * @return the inserted row id
     */
    public long insertItem(ShoppingItem2 item, long[] tagIds)
    {
        // Writes the item row first so that its new rowid can be stored in one _mapping row per
        // entry of tagIds. Tag readers reach the item only through those rows, so an empty array
        // leaves it out of getItemsByTag and the tag counts, and a null array throws in the loop
        // after the item row is already written. No transaction wraps the two steps.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("_item_title", item.title);
        values.put("_item_price", item.price);
        values.put("_item_quantity", item.quantity);
        values.put("_item_cat", item.category);
        values.put("_item_emoji", item.emoji);
        values.put("_item_note", item.note);
        values.put("_item_units", item.units);
        values.put("_item_order", item.order);


        // SQLiteDatabase.insert returns the new rowid, or -1 when the insert fails; the loop below
        // stores whichever value came back as _item_id.
        long lastInsertedId = db.insert("_items", null, values);

        for (long tagId : tagIds)
        {
            ContentValues values1 = new ContentValues();
            SQLiteDatabase db1 = this.getWritableDatabase();
            values1.put("_item_id", lastInsertedId);
            values1.put("_tag_id", tagId);
            // Each mapping row records the day as a month-and-day label, with no year or time.
            values1.put("_mapping_date", getCurrentDateLabel());
            db1.insert("_mapping", null, values1);
        }

        return lastInsertedId;
    }

    /**
     * Update item.
     *
     * @param item the item
     * @return the number of updated rows
     */
    public long updateItem(ShoppingItem2 item, long[] tagIds)
    {
        // Rewrites all eight data columns of the row whose _id equals item.id and returns how many
        // rows changed, which is 0 when no row has that id.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("_item_title", item.title);
        values.put("_item_price", item.price);
        values.put("_item_quantity", item.quantity);
        values.put("_item_cat", item.category);
        values.put("_item_emoji", item.emoji);
        values.put("_item_note", item.note);
        values.put("_item_units", item.units);
        values.put("_item_order", item.order);

        long affectedRows = db.update("_items", values, "_id = ?",
                new String[]{String.valueOf(item.id)});

        // The item keeps the _mapping rows it was inserted with, so it stays in its list.

        return affectedRows;
    }

    /**
     * Delete item.
     *
     * @param item the item
     */
    public void deleteItem(ShoppingItem2 item)
    {
        // Removes only the _items row. Its _mapping rows remain, but every tag query here requires
        // tl._id = tm._item_id, so they no longer produce a joined row.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("_items", "_id = ?",
                new String[]{String.valueOf(item.id)});
    }


    public void deleteItemsByTag(final ShoppingItem2 item, final String tag)
    {
        // The cast holds because getItemsByTag builds an ArrayList. An item is deleted here only
        // if it shows up under this tag, so an item titled AEAAmet, which getItemsByTag leaves
        // out, is never removed by this method. If the item is mapped to the tag twice, the second
        // deleteItem finds no row and deletes nothing.
        ArrayList<ShoppingItem2> items = (ArrayList<ShoppingItem2>) getItemsByTag(tag);
        for (ShoppingItem2 taggedItem : items)
        {
            if (item.id == taggedItem.id)
            {

                deleteItem(taggedItem);
            }
        }
    }


    //item methods//


    /**
     * Insert list.
     *
     * @param list the list
     */
    public long insertList(final ListInfo list)
    {
        // The stored date comes from the clock at insert time in epoch milliseconds, whatever
        // list.date holds; the method returns the new rowid, or -1 if the insert fails.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        Calendar cal = Calendar.getInstance();
        values.put("_lists_title", list.title);
        values.put("_lists_date", cal.getTimeInMillis());
        values.put("_lists_budget", list.budget);
        values.put("_lists_location", list.location);
        long lastInsertedId = db.insert("_lists", null, values);

        return lastInsertedId;
    }

    /**
     * Update list.
     */
    public int updateList(final ListInfo list)
    {
        // list.date is written back as given, so a caller must carry the stored milliseconds or
        // the list's date changes. _list_id is set to the same value used in the WHERE clause, so
        // the key itself stays the same.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("_lists_title", list.title);
        values.put("_lists_budget", list.budget);
        values.put("_lists_date", list.date);
        values.put("_lists_location", list.location);
        values.put("_list_id", list.id);
        long affectedRows = db.update("_lists", values, "_list_id = ?",
                new String[]{String.valueOf(list.id)});

        // update already returns an int, so widening it to long and narrowing it back loses
        // nothing.
        return (int) affectedRows;
    }

    /**
     * Get all lists.
     */
    public List<ListInfo> getLists()
    {
        List<ListInfo> lists = new ArrayList<ListInfo>();
        // SQLite is asked to order by datetime(_lists_date) in descending order; the list built
        // from the cursor is reversed before it is returned.
        String selectQuery = "SELECT  * FROM _lists ORDER BY datetime(_lists_date) DESC";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst())
        {
            do
            {
                ListInfo list = new ListInfo();
                list.id = (c.getInt(c.getColumnIndex("_list_id")));
                list.title = (c.getString(c.getColumnIndex("_lists_title")));
                list.date = (c.getLong(c.getColumnIndex("_lists_date")));
                // _lists_budget is declared INTEGER but is read as a double, so a whole-number
                // budget comes back as, for example, 25.0.
                list.budget = c.getDouble(c.getColumnIndex("_lists_budget"));
                list.location = c.getString(c.getColumnIndex("_lists_location"));
                lists.add(list);
            }
            while (c.moveToNext());
        }
        c.close();
        // Reverses the cursor order in place, so the first row the query returned becomes the last
        // element.
        Collections.reverse(lists);
        return lists;
    }

    /**
     * count all lists
     */
    public int countLists()
    {
        // Counts by stepping through every row of the full query; an empty table leaves the count
        // at 0.
        int count = 0;
        String selectQuery = "SELECT  * FROM _lists ORDER BY datetime(_lists_date) DESC";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst())
        {
            do
            {
                count++;
            }
            while (c.moveToNext());
        }
        c.close();
        return count;
    }


    //analytics item methods//
    public List<AnalyticsItem> getAnalyticsItems(boolean allItems, boolean oneWeekBefore, boolean sevenDays,
                                                 boolean THIRTYDAYS)
    {
        // Loads every ana_items row and filters in Java. The flags are tested in a fixed order:
        // allItems wins over the others, then oneWeekBefore, then sevenDays, then THIRTYDAYS, so
        // passing several true flags applies only the first of them, and passing all four false
        // returns an empty list.
        String selectQuery;
        SQLiteDatabase db;
        Cursor c;

        List<AnalyticsItem> items = new ArrayList<AnalyticsItem>();
        selectQuery = "SELECT  * FROM ana_items";
        db = this.getReadableDatabase();
        c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst())
        {
            do
            {
                AnalyticsItem item = new AnalyticsItem();
                item.id = c.getInt(c.getColumnIndex("ana_item_id"));
                item.title = c.getString(c.getColumnIndex("ana_item_title"));
                item.price = c.getDouble(c.getColumnIndex("ana_item_price"));
                item.quantity = c.getInt(c.getColumnIndex("ana_item_quantity"));
                item.category = c.getString(c.getColumnIndex("ana_item_cat"));
                item.emoji = c.getInt(c.getColumnIndex("ana_item_emoji"));
                item.date = c.getLong(c.getColumnIndex("ana_item_date"));
                // Day limits compared with the whole-day counts from daysBetween, which truncate
                // toward zero.
                long oneWeek = 7;
                long thirtyDays = 30;

                // The current time is read again for each row, so rows read a few milliseconds
                // apart use slightly different values for now.
                long todayInMillis = Calendar.getInstance().getTimeInMillis();
                Date todayDate = new Date();
                todayDate.setTime(todayInMillis);
                Date itemInMillis = new Date();
                itemInMillis.setTime(item.date);

                if (allItems)
                {
                    items.add(item);
                }
                else
                {
                    if (oneWeekBefore)
                    {
                        // Counts whole days from the item date to a cutoff seven days before now
                        // and keeps counts from 1 to 7, which selects items roughly 8 to 14 days
                        // old. For example, an item 10 days old is 3 days before the cutoff and is
                        // kept; one 5 days old gives -2 and is dropped; one 7.5 days old gives
                        // 0.5, which truncates to 0, and is dropped.
                        if (daysBetween(itemInMillis, getDateOneWeekBefore(todayInMillis)) <= oneWeek && daysBetween
                                (itemInMillis, getDateOneWeekBefore(todayInMillis)) > 0)
                        {
                            items.add(item);
                            int days = daysBetween(itemInMillis, getDateOneWeekBefore(todayInMillis));
                        }
                    }
                    else{
                        if (sevenDays)
                        {
                            // Keeps items with at most 7 whole days between their date and now. An
                            // item 7.9 days old truncates to 7 and is kept, one 8 days old is
                            // dropped, and a date later than now gives a negative count and is
                            // kept.
                            if (daysBetween(itemInMillis, todayDate) <= oneWeek)
                            {
                                items.add(item);
                                int days = daysBetween(itemInMillis, todayDate);
                            }

                        }
                        else
                        {
                            if (THIRTYDAYS)
                            {

                                // Same test as the seven-day branch with a limit of 30, so an item
                                // 30.5 days old truncates to 30 and is kept.
                                if (daysBetween(itemInMillis, todayDate) <= thirtyDays)
                                {
                                    items.add(item);
                                    int days = daysBetween(itemInMillis, todayDate);
                                }
                            }
                        }
                    }
                }

            }
            while (c.moveToNext());
        }


        c.close();
        return items;
    }

    /**
     * Applies the same flag order and date windows as getAnalyticsItems but adds up only the price
     * column, without multiplying by quantity. For example, two matching rows priced 2.5 and 4.0
     * give 6.5 even if one has quantity 3; with no matching row the result is 0.
     */
    public double sumAnalyticsPrices(boolean allItems, boolean oneWeekBefore, boolean sevenDays, boolean THIRTYDAYS)
    {

        String selectQuery;
        SQLiteDatabase db;
        Cursor c;

        double sum = 0;
        ArrayList<AnalyticsItem> items = new ArrayList<>();
        selectQuery = "SELECT  * FROM ana_items";
        db = this.getReadableDatabase();
        c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst())
        {
            do
            {
                int id = c.getInt(c.getColumnIndex("ana_item_id"));
                String title = c.getString(c.getColumnIndex("ana_item_title"));
                double price = c.getDouble(c.getColumnIndex("ana_item_price"));
                int qty = c.getInt(c.getColumnIndex("ana_item_quantity"));
                String cat = c.getString(c.getColumnIndex("ana_item_cat"));
                int emoji = c.getInt(c.getColumnIndex("ana_item_emoji"));
                long date = c.getLong(c.getColumnIndex("ana_item_date"));

                long oneWeek = 7;
                long thirtyDays = 30;
                long todayInMillis = Calendar.getInstance().getTimeInMillis();
                Date todayDate = new Date();
                todayDate.setTime(todayInMillis);
                Date itemInMillis = new Date();
                itemInMillis.setTime(date);

                if (allItems)
                {
                    sum += price;

                }
                else
                {
                    if (oneWeekBefore)
                    {
                        if (daysBetween(itemInMillis, getDateOneWeekBefore(todayInMillis)) <= oneWeek && daysBetween
                                (itemInMillis, getDateOneWeekBefore(todayInMillis)) > 0)
                        {
                            sum += price;
                        }
                    }
                    else{
                        if (sevenDays)
                        {
                            if (daysBetween(itemInMillis, todayDate) <= oneWeek)
                            {

                                sum += price;
                            }

                        }
                        else
                        {
                            if (THIRTYDAYS)
                            {

                                if (daysBetween(itemInMillis, todayDate) <= thirtyDays)
                                {

                                    sum += price;
                                }
                            }
                        }
                    }
                }

            }
            while (c.moveToNext());
        }

        c.close();
        return sum;
    }

    /**
     * Counts rows whose title equals the argument exactly and with case sensitivity. A null
     * argument throws at title.equals, while a row with a null title simply does not match.
     */
    public int countAnalyticsItemsByTitle(String title)
    {
        int count = 0;
        String selectQuery;
        SQLiteDatabase db;
        Cursor c;

        selectQuery = "SELECT * FROM ana_items";

        db = this.getReadableDatabase();
        c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst())
        {
            do
            {
                int id = c.getInt(c.getColumnIndex("ana_item_id"));
                String itemTitle = c.getString(c.getColumnIndex("ana_item_title"));
                int qty = c.getInt(c.getColumnIndex("ana_item_quantity"));
                double price = c.getDouble(c.getColumnIndex("ana_item_price"));
                String cat = c.getString(c.getColumnIndex("ana_item_cat"));
                int emoji = c.getInt(c.getColumnIndex("ana_item_emoji"));
                long date = c.getLong(c.getColumnIndex("ana_item_date"));

                if (title.equals(itemTitle))
                {
                    count++;
                }

            }
            while (c.moveToNext());
        }

        return count;
    }


    /**
     * Scans all rows and overwrites itemId at each match, so the result is the id of the last
     * matching row in cursor order. 0 means no match, since AUTOINCREMENT ids start at 1.
     */
    public int findAnalyticsItemIdByTitle(String title)
    {
        int itemId = 0;
        String selectQuery;
        SQLiteDatabase db;
        Cursor c;

        selectQuery = "SELECT * FROM ana_items";

        db = this.getReadableDatabase();
        c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst())
        {
            do
            {
                int id = c.getInt(c.getColumnIndex("ana_item_id"));
                String itemTitle = c.getString(c.getColumnIndex("ana_item_title"));
                String cat = c.getString(c.getColumnIndex("ana_item_cat"));
                double price = c.getDouble(c.getColumnIndex("ana_item_price"));
                int qty = c.getInt(c.getColumnIndex("ana_item_quantity"));
                int emoji = c.getInt(c.getColumnIndex("ana_item_emoji"));
                long date = c.getLong(c.getColumnIndex("ana_item_date"));

                if (title.equals(itemTitle))
                {
                    itemId = c.getInt(c.getColumnIndex("ana_item_id"));
                }

            }
            while (c.moveToNext());
        }

        return itemId;
    }
    //analytics item methods//

    //bought items methods//

    /**
     * Insert bought item.
     *
     * @param item the item
     * @return the insertid
     */

    public long insertBoughtItem(ShoppingItem item, long[] tagIds)
    {
        // Follows the same two steps as insertItem but writes into _bought_items and links each
        // tag through _bought_mapping._Bought_tag_id. An empty tagIds array leaves the row out of
        // every bought-tag join, and the rows are not written inside a transaction.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        // label holds the location. Every bought-item reader here uses the same mapping, so
        // change them together.
        values.put("_item_bought_title", item.title);
        values.put("_item_bought_price", item.price);
        values.put("_item_bought_quantity", item.quantity);
        values.put("_item_bought_cat", item.category);
        values.put("_item_bought_emoji", item.emoji);
        values.put("_item_bought_note", item.note);
        values.put("_item_bought_units", item.unit);
        values.put("_item_bought_location", item.label);

        long lastInsertedId = db.insert("_bought_items", null, values);

        for (long tagId : tagIds)
        {
            ContentValues values1 = new ContentValues();
            SQLiteDatabase db1 = this.getWritableDatabase();
            values1.put("_item_bought_id", lastInsertedId);
            values1.put("_Bought_tag_id", tagId);
            values1.put("_bought_mapping_date", getCurrentDateLabel());
            db1.insert("_bought_mapping", null, values1);
        }

        return lastInsertedId;
    }

    public long updateBoughtItem(ShoppingItem item, long[] tagIds)
    {
        // Rewrites seven of the data columns and returns the number of rows changed, which is 0
        // when no row matches item.id.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("_item_bought_title", item.title);
        values.put("_item_bought_price", item.price);
        values.put("_item_bought_quantity", item.quantity);
        values.put("_item_bought_cat", item.category);
        values.put("_item_bought_emoji", item.emoji);
        values.put("_item_bought_note", item.note);
        values.put("_item_bought_units", item.unit);

        // The row is located by item.id, which the readers fill from _bought_id.
        // _item_bought_location is not rewritten here, so it keeps the value set at insert.
        long affectedRows = db.update("_bought_items", values, "_bought_id = ?",
                new String[]{String.valueOf(item.id)});

        // The item keeps the _bought_mapping rows it was inserted with, so it stays in its list.

        return affectedRows;
    }

    /**
     * Delete bought item.
     *
     * @param item the item
     */
    public void deleteBoughtItem(ShoppingItem item)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // item.id carries the bought row id, as in updateBoughtItem.
        db.delete("_bought_items", "_bought_id = ?",
                new String[]{String.valueOf(item.id)});
    }

    public void deleteBoughtItemsByTag(final ShoppingItem item, final String tag)
    {
        // The cast holds because getBoughtItemsByTag builds an ArrayList. The item is deleted only
        // if it appears under this tag; its _bought_mapping rows stay behind, but the bought joins
        // drop them because the item row is gone.
        ArrayList<ShoppingItem> items = (ArrayList<ShoppingItem>) getBoughtItemsByTag(tag);
        for (ShoppingItem taggedItem : items)
        {
            // Matching is on id, the field getBoughtItemsByTag fills from _bought_id.
            if (item.id == taggedItem.id)
            {
                deleteBoughtItem(taggedItem);
            }
        }
    }


    /**
     * Count items of a tag with the given title.
     *
     * @param title the title
     * @param tag   the tag
     * @return the count
     */
    public int countItemsByTagAndTitle(String title, String tag)
    {
        // The join yields one row per mapping, so an item mapped twice to the tag is counted
        // twice. itemTitle.equals means a stored null title throws, while a null argument just
        // never matches.
        int count = 0;
        String selectQuery;
        SQLiteDatabase db;
        Cursor c;

        selectQuery = "SELECT  * FROM _items tl, _tags tg, _mapping tm"
                + " WHERE tg._tag_title = ?"
                + " AND tg._id = tm._tag_id AND tl._id = tm._item_id";

        db = this.getReadableDatabase();
        // The tag title is passed as a bound parameter, so quotes or other SQL characters in it
        // are matched literally.
        c = db.rawQuery(selectQuery, new String[]{String.valueOf(tag)});

        if (c.moveToFirst())
        {
            do
            {
                int id = c.getInt(c.getColumnIndex("_id"));
                String itemTitle = c.getString(c.getColumnIndex("_item_title"));
                int qty = c.getInt(c.getColumnIndex("_item_quantity"));

                if (itemTitle.equals(title))
                {
                    count++;
                }

            }
            while (c.moveToNext());
        }

        return count;
    }

    /**
     * Find the id of the first item of a tag with the given title.
     *
     * @param title the title
     * @param tag   the tag
     * @return the id, or 0 if none
     */
    public int findItemIdByTagAndTitle(String title, String tag)
    {
        // Returns as soon as the first matching title is found, closing the cursor before
        // returning; if nothing matches, it returns 0 after the loop.
        String selectQuery;
        SQLiteDatabase db;
        Cursor c;

        selectQuery = "SELECT  * FROM _items tl, _tags tg, _mapping tm"
                + " WHERE tg._tag_title = ?"
                + " AND tg._id = tm._tag_id AND tl._id = tm._item_id";

        db = this.getReadableDatabase();
        c = db.rawQuery(selectQuery, new String[]{String.valueOf(tag)});

        if (c.moveToFirst())
        {
            do
            {
                int id = c.getInt(c.getColumnIndex("_id"));
                String itemTitle = c.getString(c.getColumnIndex("_item_title"));
                int qty = c.getInt(c.getColumnIndex("_item_quantity"));
                double price = c.getDouble(c.getColumnIndex("_item_price"));
                String cat = c.getString(c.getColumnIndex("_item_cat"));
                int emoji = c.getInt(c.getColumnIndex("_item_emoji"));
                String notes = c.getString(c.getColumnIndex("_item_note"));
                int order = c.getInt(c.getColumnIndex("_item_order"));

                if (title.equals(itemTitle))
                {
                    // _items comes first in the join, so its own _id is column 0; the later _id
                    // columns are those of _tags and _mapping.
                    id = c.getInt(0);
                    c.close();
                    return id;
                }

            }
            while (c.moveToNext());
        }

        c.close();
        return 0;
    }

    /**
     * Find item price by tag and title.
     *
     * @param title the title
     * @param tag   the tag
     * @return the price, or 0 if none
     */
    public double findItemPriceByTagAndTitle(String title, String tag)
    {
        // Returns the price of the first joined row whose title matches, straight from inside the
        // loop. A result of 0 comes both from no match and from a stored price of 0, so callers
        // cannot tell these two cases apart.
        String selectQuery;
        SQLiteDatabase db;
        Cursor c;

        selectQuery = "SELECT  * FROM _items tl, _tags tg, _mapping tm"
                + " WHERE tg._tag_title = ?"
                + " AND tg._id = tm._tag_id AND tl._id = tm._item_id";

        db = this.getReadableDatabase();
        c = db.rawQuery(selectQuery, new String[]{String.valueOf(tag)});

        if (c.moveToFirst())
        {
            do
            {
                int id = c.getInt(c.getColumnIndex("_id"));
                String itemTitle = c.getString(c.getColumnIndex("_item_title"));
                int qty = c.getInt(c.getColumnIndex("_item_quantity"));
                double price = c.getDouble(c.getColumnIndex("_item_price"));

                if (itemTitle.equals(title))
                {
                    return price;
                }

            }
            while (c.moveToNext());
        }

        return 0;
    }

    /**
     * Find item quantity by tag and title.
     *
     * @param title the title
     * @param tag   the tag
     * @return the quantity, or 0 if none
     */
    public int findItemQuantityByTagAndTitle(String title, String tag)
    {
        // Same search as findItemPriceByTagAndTitle but returns the quantity, and 0 again stands
        // both for no match and for a stored quantity of 0.
        String selectQuery;
        SQLiteDatabase db;
        Cursor c;

        selectQuery = "SELECT  * FROM _items tl, _tags tg, _mapping tm"
                + " WHERE tg._tag_title = ?"
                + " AND tg._id = tm._tag_id AND tl._id = tm._item_id";

        db = this.getReadableDatabase();
        c = db.rawQuery(selectQuery, new String[]{String.valueOf(tag)});

        if (c.moveToFirst())
        {
            do
            {
                int id = c.getInt(c.getColumnIndex("_id"));
                String itemTitle = c.getString(c.getColumnIndex("_item_title"));
                int qty = c.getInt(c.getColumnIndex("_item_quantity"));

                if (itemTitle.equals(title))
                {
                    return qty;
                }

            }
            while (c.moveToNext());
        }

        return 0;
    }

    /**
     * Count all items of a tag.
     *
     * @param tag the tag
     * @return the int
     */
    public int countItemsByTag(String tag)
    {
        // Counts joined rows for the tag except those titled AEAAmet, the same rows getItemsByTag
        // leaves out, so this count matches the size of that list. A row with a null title throws
        // at title.equals.
        String selectQuery = "SELECT  * FROM _items tl, _tags tg, _mapping tm"
                + " WHERE tg._tag_title = ?"
                + " AND tg._id = tm._tag_id AND tl._id = tm._item_id";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(tag)});

        int counter = 0;

        if (c.moveToFirst())
        {
            do
            {
                int id = (c.getInt(c.getColumnIndex("_id")));
                String title = (c.getString(c.getColumnIndex("_item_title")));
                if (!title.equals("AEAAmet"))
                {
                    counter++;
                }
            }
            while (c.moveToNext());
        }

        return counter;
    }

    /**
     * Count bought items with the given title.
     *
     * @param title the title
     * @return the int
     */
    public int countBoughtItemsByTitle(String title)
    {
        // Scans the whole bought table and counts rows whose title matches exactly; a null
        // argument throws at title.equals.
        int count = 0;
        String selectQuery;
        SQLiteDatabase db;
        Cursor c;

        selectQuery = "SELECT * FROM _bought_items";

        db = this.getReadableDatabase();
        c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst())
        {
            do
            {
                int id = c.getInt(c.getColumnIndex("_bought_id"));

                String itemTitle = c.getString(c.getColumnIndex("_item_bought_title"));
                int qty = c.getInt(c.getColumnIndex("_item_bought_quantity"));
                double price = c.getDouble(c.getColumnIndex("_item_bought_price"));
                String cat = c.getString(c.getColumnIndex("_item_bought_cat"));
                int emoji = c.getInt(c.getColumnIndex("_item_bought_emoji"));
                String notes = c.getString(c.getColumnIndex("_item_bought_note"));
                String units = c.getString(c.getColumnIndex("_item_bought_units"));

                if (title.equals(itemTitle))
                {
                    count++;
                }

            }
            while (c.moveToNext());
        }
        return count;
    }

    /**
     * Count distinct bought item titles of a category.
     *
     * @param category the category
     * @return the int
     */
    public int countDistinctBoughtTitlesByCategory(String category)
    {
        // Keeps the titles already seen in a list and counts each new one once, with case
        // sensitivity. For example, bought rows Milk, Bread, Milk in the category give 2, and milk
        // in lower case would count as a third title. The category match itself is done in SQL.
        ArrayList<String> titles = new ArrayList<>();

        int count = 0;
        String selectQuery = "SELECT  * FROM _bought_items WHERE _item_bought_cat=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(category)});

        if (c.moveToFirst())
        {
            do
            {
                int id = (c.getInt(c.getColumnIndex("_bought_id")));

                String itemTitle = c.getString(c.getColumnIndex("_item_bought_title"));

                if (!titles.contains(itemTitle)){
                    titles.add(itemTitle);
                    count++;
                }
            }
            while (c.moveToNext());
        }
        return count;
    }

    /**
     * Sum the prices of bought items of a category.
     *
     * @param category the category
     * @return the sum
     */
    public double sumBoughtPriceByCategory(String category)
    {
        // Adds up the price column of every bought row whose category equals the argument exactly;
        // an unknown category gives 0.
        double sum = 0;
        String selectQuery = "SELECT  * FROM _bought_items WHERE _item_bought_cat=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(category)});

        if (c.moveToFirst())
        {
            do
            {
                int id = c.getInt(c.getColumnIndex("_bought_id"));
                String itemTitle = c.getString(c.getColumnIndex("_item_bought_title"));
                double price = c.getDouble(c.getColumnIndex("_item_bought_price"));
                int qty = c.getInt(c.getColumnIndex("_item_bought_quantity"));
                String cat = c.getString(c.getColumnIndex("_item_bought_cat"));
                int emoji = c.getInt(c.getColumnIndex("_item_bought_emoji"));
                String notes = c.getString(c.getColumnIndex("_item_bought_note"));
                String units = c.getString(c.getColumnIndex("_item_bought_units"));
                sum += price;

            }
            while (c.moveToNext());
        }

        return sum;
    }

    /**
     * Count bought items of a tag.
     *
     * @param tag the tag
     * @return the int
     */
    public int countBoughtMappingsByTag(String tag)
    {
        // Returns the number of joined rows, that is one per bought mapping under the tag, so an
        // item mapped to the tag twice counts twice.
        String selectQuery = "SELECT  * FROM _bought_items tl, _bought_tags tg, _bought_mapping tm"
                + " WHERE tg._Bought_tag_title = ?"
                + " AND tg._bought_id = tm._Bought_tag_id AND tl._bought_id = tm._item_bought_id";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(tag)});

        int count = 0;

        if (c.moveToFirst())
        {
            do
            {
                count++;
            }

            while (c.moveToNext());
        }

        return count;
    }

    /**
     * Sum the prices of bought items of a tag.
     *
     * @param tag   the tag
     * @return the sum
     */
    public double sumBoughtPriceByTag(String tag)
    {
        // Adds up the price of every joined row. For example, a tag holding items priced 1.5 and
        // 3.0 returns 4.5, or 6.0 if the first item is mapped twice; the variable named count
        // holds this sum.
        double count = 0;
        ArrayList<ShoppingItem> boughtItems = new ArrayList<>();
        String selectQuery = "SELECT  * FROM _bought_items tl, _bought_tags tg, _bought_mapping tm"
                + " WHERE tg._Bought_tag_title = ?"
                + " AND tg._bought_id = tm._Bought_tag_id AND tl._bought_id = tm._item_bought_id";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(tag)});

        if (c.moveToFirst())
        {
            do
            {
                ShoppingItem storedItem = new ShoppingItem();
                storedItem.id = (c.getInt(c.getColumnIndex("_bought_id")));
                storedItem.title = (c.getString(c.getColumnIndex("_item_bought_title")));
                storedItem.price = c.getDouble(c.getColumnIndex("_item_bought_price"));
                storedItem.quantity = c.getInt(c.getColumnIndex("_item_bought_quantity"));
                storedItem.category = c.getString(c.getColumnIndex("_item_bought_cat"));
                storedItem.emoji = c.getInt(c.getColumnIndex("_item_bought_emoji"));
                storedItem.note = (c.getString(c.getColumnIndex("_item_bought_note")));
                storedItem.unit = (c.getString(c.getColumnIndex("_item_bought_units")));
                boughtItems.add(storedItem);
                count += storedItem.price;

            }
            while (c.moveToNext());
        }


        return count;
    }

    /**
     * Get all bought items of a tag.
     *
     * @param tag the tag
     * @return the list
     */
    public List<ShoppingItem> getBoughtItemsByTag(String tag)
    {
        // Builds one ShoppingItem per joined row, in cursor order. An item mapped twice to the tag
        // appears twice, and label is left unset.
        List<ShoppingItem> items = new ArrayList<ShoppingItem>();
        String selectQuery = "SELECT  * FROM _bought_items tl, _bought_tags tg, _bought_mapping tm"
                + " WHERE tg._Bought_tag_title = ?"
                + " AND tg._bought_id = tm._Bought_tag_id AND tl._bought_id = tm._item_bought_id";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(tag)});

        // looping through all rows and adding to list
        if (c.moveToFirst())
        {
            do
            {
                ShoppingItem item = new ShoppingItem();
                item.emoji = c.getInt(c.getColumnIndex("_item_bought_emoji"));
                item.category = c.getString(c.getColumnIndex("_item_bought_cat"));
                item.note = (c.getString(c.getColumnIndex("_item_bought_note")));
                item.price = (c.getDouble(c.getColumnIndex("_item_bought_price")));
                item.quantity = (c.getInt(c.getColumnIndex("_item_bought_quantity")));
                item.unit = (c.getString(c.getColumnIndex("_item_bought_units")));
                item.title = (c.getString(c.getColumnIndex("_item_bought_title")));
                // _bought_items comes first in the join, so its own _bought_id is column 0.
                item.id = (c.getInt(0));
                items.add(item);

            }
            while (c.moveToNext());
        }

        c.close();
        return items;
    }

    /**
     * Returns every bought row whose title equals the argument, in table order. A row with a null
     * title throws at item.title.equals.
     */
    public List<ShoppingItem> getBoughtItemsByTitle(String title)
    {
        List<ShoppingItem> items = new ArrayList<ShoppingItem>();
        // The whole table is loaded and filtered in Java by item.title, which holds
        // _item_bought_title. This is the only reader that fills label from _item_bought_location.
        String selectQuery = "SELECT  * FROM _bought_items";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst())
        {
            do
            {
                ShoppingItem item = new ShoppingItem();
                item.emoji = c.getInt(c.getColumnIndex("_item_bought_emoji"));
                item.category = c.getString(c.getColumnIndex("_item_bought_cat"));
                item.id = c.getInt(c.getColumnIndex("_bought_id"));
                item.note = (c.getString(c.getColumnIndex("_item_bought_note")));
                item.price = (c.getDouble(c.getColumnIndex("_item_bought_price")));
                item.quantity = (c.getInt(c.getColumnIndex("_item_bought_quantity")));
                item.unit = (c.getString(c.getColumnIndex("_item_bought_units")));
                item.title = (c.getString(c.getColumnIndex("_item_bought_title")));
                item.label = (c.getString(c.getColumnIndex("_item_bought_location")));
                if (item.title.equals(title))
                {
                    items.add(item);
                }

            }
            while (c.moveToNext());
        }
        return items;
    }

    /**
     * Count all bought items.
     *
     * @return the count
     */
    public int countBoughtItems()
    {
        // Counts rows by stepping through the whole table; an empty table gives 0.
        String selectQuery = "SELECT  * FROM _bought_items";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        int count = 0;

        if (c.moveToFirst())
        {
            do
            {

                count++;


            }
            while (c.moveToNext());
        }

        return count;
    }

    //bought items methods//


    public void deleteTrash(long id)
    {
        // Deletes the trash row with this id; an id with no row deletes nothing.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("_trash", "_trash_id = ?",
                new String[]{String.valueOf(id)});
    }

    /**
     * Stores a unit title and the TagRecord's date in _units and returns the new rowid, or -1 if
     * the insert fails. getUnits reads the same two columns back into TagRecord.
     */
    public long insertUnit(TagRecord valueHolder)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues tempValues = new ContentValues();
        tempValues.put("_unit_title", valueHolder.title);
        tempValues.put("_unit_date", valueHolder.date);
        return db.insert("_units", null, tempValues);
    }

    /**
     * Copies each _trash row into a TrashItem in table order; an empty table gives an empty list.
     */
    public List<TrashItem> getTrash()
    {
        List<TrashItem> items = new ArrayList<TrashItem>();
        String selectQuery = "SELECT  * FROM _trash";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);


        if (c.moveToFirst())
        {
            do
            {
                TrashItem item = new TrashItem();
                item.id = (c.getInt(c.getColumnIndex("_trash_id")));
                item.title = (c.getString(c.getColumnIndex("_trash_title")));
                item.locate = (c.getString(c.getColumnIndex("_trash_locate")));
                item.date = (c.getLong(c.getColumnIndex("_trash_date")));

                items.add(item);

            }
            while (c.moveToNext());
        }
        return items;
    }

    /**
     * Reads only _cats_title and _cats_emoji, and the value of _cats_emoji goes into
     * ValueHolder.count; _cats_count and _cats_date are not read.
     */
    public List<ValueHolder> getCategories()
    {
        List<ValueHolder> categories = new ArrayList<ValueHolder>();
        String selectQuery = "SELECT  * FROM _Cats";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);


        if (c.moveToFirst())
        {
            do
            {
                ValueHolder valueHolder = new ValueHolder();
                valueHolder.label = (c.getString(c.getColumnIndex("_cats_title")));
                valueHolder.count = (c.getInt(c.getColumnIndex("_cats_emoji")));

                categories.add(valueHolder);

            }
            while (c.moveToNext());
        }
        return categories;
    }

    /**
     * Reads every _sorted_Cats row, then sorts in Java rather than with ORDER BY.
     */
    public List<SortedCategory> getSortedCategories()
    {
        List<SortedCategory> categories = new ArrayList<SortedCategory>();
        String selectQuery = "SELECT  * FROM _sorted_Cats";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);


        if (c.moveToFirst())
        {
            do
            {
                SortedCategory valueHolder = new SortedCategory();
                valueHolder.id = (c.getInt(c.getColumnIndex("_sorted_cats_id")));
                valueHolder.title = (c.getString(c.getColumnIndex("_sorted_cats_title")));
                valueHolder.count = (c.getInt(c.getColumnIndex("_sorted_cats_count")));

                categories.add(valueHolder);

            }
            while (c.moveToNext());
        }

        // Descending order by count
        Collections.sort(categories, new Comparator()
        {
            @Override
            public int compare(Object o1, Object o2)
            {
                SortedCategory p1 = (SortedCategory) o1;
                SortedCategory p2 = (SortedCategory) o2;
                // A positive result places p2 first, so higher counts come first: counts 3, 9, 5
                // come out as 9, 5, 3. Collections.sort is stable, so equal counts keep their
                // table order.
                return p2.count - p1.count;
            }
        });
        return categories;
    }

    /**
     * Counts rows whose title equals the argument exactly; a null argument throws at title.equals.
     */
    public int countSortedCategoriesByTitle(String title)
    {
        int count = 0;
        String selectQuery = "SELECT * FROM _sorted_Cats";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst())
        {
            do
            {
                int id = c.getInt(c.getColumnIndex("_sorted_cats_id"));
                String catTitle = c.getString(c.getColumnIndex("_sorted_cats_title"));
                int catCount = c.getInt(c.getColumnIndex("_sorted_cats_count"));

                if (title.equals(catTitle))
                {
                    count++;
                }
            }
            while (c.moveToNext());
        }

        return count;
    }

    /**
     * Overwrites categoryId at each match, so the id of the last matching row is returned, or 0
     * when none matches.
     */
    public int findSortedCategoryIdByTitle(String title)
    {
        int categoryId = 0;
        String selectQuery = "SELECT * FROM _sorted_Cats";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst())
        {
            do
            {
                int id = c.getInt(c.getColumnIndex("_sorted_cats_id"));
                String catTitle = c.getString(c.getColumnIndex("_sorted_cats_title"));
                int catCount = c.getInt(c.getColumnIndex("_sorted_cats_count"));

                if (title.equals(catTitle))
                {
                    categoryId = c.getInt(c.getColumnIndex("_sorted_cats_id"));
                }
            }
            while (c.moveToNext());
        }

        return categoryId;
    }


    /**
     * Get all items by tag list.
     *
     * @param tag the tag
     * @return the list
     */
    public List<ShoppingItem2> getItemsByTag(String tag)
    {
        // Builds one ShoppingItem2 per joined row for the tag, in cursor order; an item mapped
        // twice to the tag appears twice.
        List<ShoppingItem2> items = new ArrayList<>();
        String selectQuery = "SELECT  * FROM _items tl, _tags tg, _mapping tm"
                + " WHERE tg._tag_title = ?"
                + " AND tg._id = tm._tag_id AND tl._id = tm._item_id";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(tag)});

        // looping through all rows and adding to list
        if (c.moveToFirst())
        {
            do
            {
                ShoppingItem2 item = new ShoppingItem2();
                // _items comes first in the join, so its own _id is column 0.
                item.id = c.getInt(0);
                item.title = c.getString(c.getColumnIndex("_item_title"));
                item.price = c.getDouble(c.getColumnIndex("_item_price"));
                item.quantity = c.getInt(c.getColumnIndex("_item_quantity"));
                item.category = c.getString(c.getColumnIndex("_item_cat"));
                item.emoji = c.getInt(c.getColumnIndex("_item_emoji"));
                item.note = c.getString(c.getColumnIndex("_item_note"));
                item.units = c.getString(c.getColumnIndex("_item_units"));
                item.order = c.getInt(c.getColumnIndex("_item_order"));

                // Rows whose title is exactly AEAAmet are left out of the list; a row with a null
                // title throws here.
                if (!item.title.equals("AEAAmet"))
                {
                    items.add(item);
                }

            }
            while (c.moveToNext());
        }

        c.close();
        return items;
    }

    /**
     * Get the items of a tag grouped by category.
     *
     * @param tag the tag
     * @return the list
     */
    public List<CategoryGroup> getCategoryGroups(String tag)
    {
        // Groups come out in the order each category first appears among the tag's rows. Each
        // group holds only the item titles, as ItemModel entries.
        List<ShoppingItem2> items = new ArrayList<>();
        List<CategoryGroup> groups = new ArrayList<>();
        ArrayList<String> selectedTitles = new ArrayList<>();
        String selectQuery = "SELECT  * FROM _items tl, _tags tg, _mapping tm"
                + " WHERE tg._tag_title = ?"
                + " AND tg._id = tm._tag_id AND tl._id = tm._item_id";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(tag)});

        // looping through all rows and adding to list
        if (c.moveToFirst())
        {
            do
            {
                ShoppingItem2 item = new ShoppingItem2();
                // _items comes first in the join, so its own _id is column 0.
                item.id = c.getInt(0);
                item.title = c.getString(c.getColumnIndex("_item_title"));
                item.price = c.getDouble(c.getColumnIndex("_item_price"));
                item.quantity = c.getInt(c.getColumnIndex("_item_quantity"));
                item.category = c.getString(c.getColumnIndex("_item_cat"));
                item.emoji = c.getInt(c.getColumnIndex("_item_emoji"));
                item.note = c.getString(c.getColumnIndex("_item_note"));
                item.units = c.getString(c.getColumnIndex("_item_units"));
                item.order = c.getInt(c.getColumnIndex("_item_order"));

                if (!item.title.equals("AEAAmet"))
                {
                    // Only the first row of each category starts a group. For example, rows
                    // Milk/Dairy, Bread/Bakery, Cheese/Dairy give a Dairy group with Milk and
                    // Cheese, then a Bakery group with Bread.
                    if (!selectedTitles.contains(item.category))
                    {
                        selectedTitles.add(item.category);
                        items.add(item);

                        CategoryGroup categoryGroup = new CategoryGroup();
                        final String category = categoryGroup.category = item.category;
                        List<ShoppingItem2> itemGroup = new ArrayList<>();
                        List<ItemModel> itemNameGroup = new ArrayList<>();

                        String selectQuery1 = "SELECT  * FROM _items tl, _tags tg, _mapping tm"
                                + " WHERE tg._tag_title = ?"
                                + " AND tg._id = tm._tag_id AND tl._id = tm._item_id";
                        SQLiteDatabase db1 = this.getReadableDatabase();
                        // Runs the tag query again for each new category and collects every row of
                        // that category, so a tag with N categories costs N + 1 queries. Rows
                        // titled AEAAmet are skipped in this pass as well.
                        Cursor c1 = db1.rawQuery(selectQuery1, new String[]{String.valueOf(tag)});
                        if (c1.moveToFirst())
                        {
                            do
                            {

                                ShoppingItem2 item1 = new ShoppingItem2();
                                item1.id = c1.getInt(0);
                                item1.title = c1.getString(c1.getColumnIndex("_item_title"));
                                item1.price = c1.getDouble(c1.getColumnIndex("_item_price"));
                                item1.quantity = c1.getInt(c1.getColumnIndex("_item_quantity"));
                                item1.category = c1.getString(c1.getColumnIndex("_item_cat"));
                                item1.emoji = c1.getInt(c1.getColumnIndex("_item_emoji"));
                                item1.note = c1.getString(c1.getColumnIndex("_item_note"));
                                item1.units = c1.getString(c1.getColumnIndex("_item_units"));
                                item1.order = c1.getInt(c1.getColumnIndex("_item_order"));

                                if (!item1.title.equals("AEAAmet"))
                                {
                                    if (item1.category.equals(category))
                                    {
                                        itemGroup.add(item1);

                                        ItemModel itemName = new ItemModel();
                                        itemName.name = item1.title;
                                        itemNameGroup.add(itemName);
                                    }
                                }

                            }
                            while (c1.moveToNext());
                        }
                        c1.close();
                        // Only the ItemModel list holding the titles is attached to the group; the
                        // full ShoppingItem2 rows gathered in itemGroup are not attached to it.
                        categoryGroup.items = (itemNameGroup);
                        groups.add(categoryGroup);
                    }

                }

            }
            while (c.moveToNext());
        }

        c.close();
        return groups;
    }

    /**
     * Gets units.
     *
     * @return the units
     */
    public List<TagRecord> getUnits()
    {
        // Copies each _units row into a TagRecord with its title and its date read as a long, in
        // table order.
        List<TagRecord> units = new ArrayList<>();
        String selectQuery = "SELECT * FROM _units";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst())
        {
            do
            {
                TagRecord tag = new TagRecord();
                tag.title = (c.getString(c.getColumnIndex("_unit_title")));
                tag.date = (c.getLong(c.getColumnIndex("_unit_date")));

                units.add(tag);
            }
            while (c.moveToNext());
        }

        return units;
    }

    /**
     * Current date as a short month/day label.
     *
     * @return the label
     */
    public final String getCurrentDateLabel()
    {
        // Abbreviated month and two-digit day in the device's default locale, with no year, so the
        // same label comes back every year.
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        return new SimpleDateFormat("MMM dd", Locale.getDefault()).format(date);
    }

    /**
     * Date seven days before now.
     *
     * @return the date
     */
    public final Date getDateOneWeekBefore(Long todaysDate)
    {
        // The returned date is computed from a fresh Calendar set to the current clock minus seven
        // days, so todaysDate only sets oneWeekBefore and feeds the formatted strings. Callers
        // pass the current time, so the result agrees with it. Adding days by DAY_OF_YEAR carries
        // across month and year ends and keeps the time of day.
        Date oneWeekBefore = new Date();
        oneWeekBefore.setTime(todaysDate);

        Calendar cal = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        cal.add(Calendar.DAY_OF_YEAR, -7); //minus number would decrement the days
        String today = sdf.format(todaysDate);
        String todayMinusSeven = sdf.format(cal.getTimeInMillis());
        String todayPlusSeven = sdf.format(cal.getTime());




        return cal.getTime();
    }

    /**
     * Returns the whole days from d1 to d2, positive when d2 is later. The millisecond difference
     * is divided by 86,400,000 and truncated toward zero, so 2.9 days gives 2 and -0.5 days gives
     * 0. A null d2 returns 0, while a null d1 throws.
     */
    public final int daysBetween(Date d1, Date d2)
    {
        if (d2 == null)
        {
            return 0;
        }
        return (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion)
    {
        // Only an upgrade from version 1 changes the schema; any other stored version reaches
        // version 2 without changes. Rows that already exist get NULL in the new column.
        if (oldVersion == 1)
        {
            // version 2 adds the date column to ana_items
            db.execSQL("ALTER TABLE ana_items ADD COLUMN ana_item_date DATETIME;");
        }
    }

    @Override
    public void onDowngrade(final SQLiteDatabase db, final int oldVersion, final int newVersion)
    {
        // The SQLiteOpenHelper base method throws, so opening a file whose stored version is
        // higher than DATABASE_VERSION fails.
        super.onDowngrade(db, oldVersion, newVersion);
    }
}
