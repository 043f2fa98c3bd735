/*
 * Opens students.db and, the first time the database is created, adds the t_student table with
 * three text columns. These hooks run inside the getWritableDatabase calls made by
 * ManagerUserInfor.
 */
package com.weldenia.common.ui.rongyun.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class UserInforSqliteHelper extends SQLiteOpenHelper {
    public final static String TAG = "----------table-------";

    /**
     * IF NOT EXISTS makes the statement harmless when the table already exists; no column is a
     * key, so the same userid can appear more than once.
     */
    String CREATE_STUDENT = "CREATE TABLE IF NOT EXISTS t_student(userid TEXT, name TEXT,portraitUri TEXT)";

    public UserInforSqliteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }


    @Override
    public void onOpen(SQLiteDatabase db) {
        Log.i(TAG, "open db");
        super.onOpen(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i(TAG, "create db");
        Log.i(TAG, "before excSql");
        db.execSQL(CREATE_STUDENT);
        Log.i(TAG, "after excSql");
    }



    /**
     * Does nothing when the version changes, so existing rows are left as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
