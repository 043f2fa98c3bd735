/*
 * Reads and writes the t_student table in students.db, which holds cached chat user records (id,
 * name and portrait URI). Each method builds a new UserInforSqliteHelper, opens the database, runs
 * one statement and closes it again, so no connection is kept between calls. The helper creates
 * the table on first open, and LancheStartUserInfor reads the rows through getAllStudents.
 */
package com.weldenia.common.ui.rongyun.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.weldenia.common.util.LogCheckLookUtil;

import java.util.ArrayList;
import java.util.List;

public class ManagerUserInfor {
    private Context context;
    /**
     * Assigned by insert, deleteById and deleteAll; getAllStudents and updateNameById use a local
     * helper of the same name instead.
     */
    private SQLiteOpenHelper helper;

    public ManagerUserInfor(Context context) {
        this.context = context;
    }

    /**
     * Returns one bean per row, an empty list for an empty table, and null only when rawQuery
     * yields no cursor.
     */
    public List<RongUserInforBean> getAllStudents() {
        List<RongUserInforBean> students = new ArrayList<RongUserInforBean>();

        SQLiteOpenHelper helper = new UserInforSqliteHelper(context, "students.db", null, 1);
        SQLiteDatabase db = helper.getWritableDatabase();
        String sql = "select userid,name,portraitUri from t_student";
        Cursor cursor = db.rawQuery(sql, null);
        if (null == cursor) {
            return null;
        }
        while (cursor.moveToNext()) {
            // Columns are read by position, so the order must match the select list: userid, then
            // name, then portraitUri.
            RongUserInforBean student = new RongUserInforBean(cursor.getString(0),cursor.getString(1),cursor.getString(2));
            Log.i("----------MYSQLITEHELPER", student.toString());
            students.add(student);
        }
        cursor.close();
        db.close();

        return students;
    }
    public void updateNameById( String userId) {
        SQLiteOpenHelper helper = new UserInforSqliteHelper(context, "students.db", null, 1);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("userid", userId);
        db.update("t_student", values, "userid=?", new String[]{"" + userId});
        db.close();

    }
    /**
     * Adds a row without looking for an existing one with the same userid; the table has no key,
     * so duplicates are kept and each is returned by getAllStudents.
     */
    public void insert(RongUserInforBean student) {
        helper = new UserInforSqliteHelper(context, "students.db", null, 1);
        Log.i("-----------MYSQLITEHELPER", "before get db");
        SQLiteDatabase db = helper.getWritableDatabase();
        Log.i("----------MYSQLITEHELPER", "after get db");
        db.execSQL("insert into t_student(userid, name, portraitUri) values(?,?,?)",
                new Object[]{student.getUserid(), student.getName(), student.getPortraitUri()});
        db.close();
    }
    public void deleteById(String userId) {
        helper = new UserInforSqliteHelper(context, "students.db", null, 1);
        SQLiteDatabase db = helper.getWritableDatabase();
        // Removes every row whose userid equals the given id; the "" + prefix turns a null id into
        // the text "null", so a null id matches only rows stored with that text.
        db.delete("t_student", "userid=?", new String[]{"" + userId});
        db.close();

    }
    public void deleteAll() {
        helper = new UserInforSqliteHelper(context, "students.db", null, 1);
        SQLiteDatabase db = helper.getWritableDatabase();

        // An empty where clause with no arguments deletes every row but keeps the table itself.
        db.delete("t_student", "", null);
        db.close();
        LogCheckLookUtil.d("--------------------互动------------数据库--------deleteAll-------------");
    }

}
