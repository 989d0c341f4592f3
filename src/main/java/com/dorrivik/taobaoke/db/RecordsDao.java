/*
 * Keeps search terms in a small SQLite database, opened through an anonymous SQLiteOpenHelper that
 * creates the table when the database is first opened. Each call asks the helper for a database,
 * so nothing is opened before the first read or write. The table has no unique constraint, so
 * addRecords stores a duplicate unless isHasRecord is checked first.
 */
package com.dorrivik.taobaoke.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history in the table "records", in the order the terms were added.
 */
public class RecordsDao {
    private SQLiteOpenHelper helper;

    public RecordsDao(Context context) {
        helper = new SQLiteOpenHelper(context, "records.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table records(id integer primary key autoincrement, name text)");
            }

            // Upgrades do nothing. With the version fixed at 1, this method is never reached.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public List<String> getRecordsList() {
        List<String> list = new ArrayList<>();
        // Ordering by the autoincrement id returns the oldest term first. An empty table yields an
        // empty list rather than null.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select name from records order by id", null);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    public boolean isHasRecord(String record) {
        Cursor cursor = helper.getReadableDatabase().rawQuery("select id from records where name = ?", new String[]{record});
        // moveToFirst is true only when at least one row matched, and the cursor is closed before
        // the result is returned.
        boolean has = cursor.moveToFirst();
        cursor.close();
        return has;
    }

    public void addRecords(String record) {
        ContentValues values = new ContentValues();
        values.put("name", record);
        helper.getWritableDatabase().insert("records", null, values);
    }

    /**
     * Removes every row with exactly that name, duplicates included.
     */
    public void deleteHasRecord(String record) {
        helper.getWritableDatabase().delete("records", "name = ?", new String[]{record});
    }

    public void deleteAllRecords() {
        helper.getWritableDatabase().delete("records", null, null);
    }
}
