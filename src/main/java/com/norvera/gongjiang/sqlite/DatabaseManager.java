/*
 * Keeps one process-wide SQLiteDatabase, opened read-write from inventory.db in a "pda" folder on
 * external storage. It exposes thin wrappers for statements, raw SQL, queries, inserts, updates,
 * deletes, transactions and schema checks. The database file must already exist: only the folder
 * is created, and no schema is built here. The singleton is made on the first getInstance call,
 * and close() clears both the connection and the instance so the next getInstance opens the file
 * again. Most data helpers throw RuntimeException on a closed connection, while isHasColumn and
 * isHasTable swallow errors and answer false.
 */
package com.norvera.gongjiang.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.norvera.gongjiang.base.AppApplication;

import java.io.File;

public class DatabaseManager {
    private static DatabaseManager instance;
    private SQLiteDatabase sqLiteDatabase;

    private DatabaseManager(final Context context) {
        try {
            // A missing database file ends the process after the toast. Other exceptions are
            // printed and rethrown, so no instance is kept.
            if (!openDatabase()) {
                if (context != null) {
                    Toast.makeText(context, String.format("%s", "database is not found."), Toast.LENGTH_SHORT).show();
                }
                System.exit(0);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Passes no context, so when the file is missing on first use the process exits with no toast;
     * once an instance exists, either overload returns it.
     */
    public static DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager(null);
        }
        return instance;
    }

    /**
     * On Android 10 and above the root is the app-specific external Documents directory, below
     * that the shared external storage root, and the result is <root>/pda.
     */
    public static String getDBPath(Context context) {
        String rootPath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            rootPath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
        } else {
            rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return rootPath + File.separator + "pda";
    }

    /**
     * Returns false instead of creating an empty database when inventory.db is absent, which lets
     * the constructor stop the app.
     */
    private boolean openDatabase() throws Exception {
        String dbFolderPath = getDBPath(AppApplication.getInstance());
        final File dbFolder = new File(dbFolderPath);
        if (!dbFolder.exists()) {
            dbFolder.mkdirs();
        }
        final File file = new File(dbFolderPath + File.separator + SQLiteUtil.dbName);
        if (!file.exists()) {
            return false;
        } else {
            sqLiteDatabase = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
            return true;
        }
    }

    public static DatabaseManager getInstance(final Context context) {
        if (instance == null) {
            if (context != null) {
                // Stores the application context, so the singleton holds no Activity; a null
                // context is rejected only while no instance exists.
                instance = new DatabaseManager(context.getApplicationContext());
            } else {
                throw new RuntimeException("Context is null.");
            }

        }
        return instance;
    }

    /**
     * After this, callers still holding the old reference have no connection, while getInstance
     * builds a new manager.
     */
    public void close() {
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
            sqLiteDatabase = null;
        }
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Checks for both a missing and a closed connection; each call compiles a fresh statement that
     * the caller owns.
     */
    public SQLiteStatement getStatement(final String query) {
        if (sqLiteDatabase == null || !sqLiteDatabase.isOpen()) {
            throw new RuntimeException("数据库未打开");
        } else {
            return sqLiteDatabase.compileStatement(query);
        }
    }

    public void execSql(final String sql) {
        if (sqLiteDatabase.isOpen()) {
            sqLiteDatabase.execSQL(sql);
        } else {
            throw new RuntimeException("The DataBase has already closed");
        }
    }

    public void execSql(final String sql, final String[] bindArgs) {
        if (sqLiteDatabase.isOpen()) {
            sqLiteDatabase.execSQL(sql, bindArgs);
        } else {
            throw new RuntimeException("The DataBase has already closed");
        }
    }

    public Cursor queryData2Cursor(final String sql, final String[] selectArgs) throws Exception {
        Cursor cursor = null;
        if (sqLiteDatabase.isOpen()) {
            cursor = sqLiteDatabase.rawQuery(sql, selectArgs);
        } else {
            throw new RuntimeException("The DataBase has already closed");
        }
        return cursor;
    }

    /**
     * The argument is appended after "select * from ", so it may be a bare table name or a table
     * with a where clause, e.g. "Barcode where status = 0". The count is the cursor's row total,
     * and 0 when no row matches.
     */
    public int getDataCounts(final String sql) throws Exception {
        int counts = 0;
        if (sqLiteDatabase.isOpen()) {
            final Cursor cursor = queryData2Cursor("select * from " + sql, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    counts = cursor.getCount();
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            throw new RuntimeException("The DataBase has already closed");
        }
        return counts;
    }

    public long insetData(final String table, final ContentValues contentValues) throws Exception {
        long result = -1;
        if (sqLiteDatabase.isOpen()) {
            // insertOrThrow reports constraint and other SQL failures as SQLException, so the
            // caller sees the exception.
            result = sqLiteDatabase.insertOrThrow(table, null, contentValues);
        } else {
            throw new RuntimeException("The DataBase has already closed");
        }
        return result;
    }

    // 开始事务
    public void beginTransaction() {
        // The transaction wrappers do nothing when no connection exists. Callers pair begin with
        // end and call setTransactionSuccessful in between to commit, since endTransaction without
        // it rolls back.
        if (sqLiteDatabase != null) {
            sqLiteDatabase.beginTransaction();
        }
    }

    // 事务完成
    public void setTransactionSuccessful() {
        if (sqLiteDatabase != null) {
            sqLiteDatabase.setTransactionSuccessful();
        }
    }

    // 结束事务
    public void endTransaction() {
        if (sqLiteDatabase != null) {
            sqLiteDatabase.endTransaction();
        }
    }

    public int updateData(final String table, final ContentValues contentValues, final String whereClause, final String[] whereArgs) throws Exception {
        int update = -1;
        if (sqLiteDatabase.isOpen()) {
            update = sqLiteDatabase.update(table, contentValues, whereClause, whereArgs);
        } else {
            throw new RuntimeException("The DataBase has already closed");
        }
        return update;
    }

    /**
     * Like updateData, returns the number of affected rows, here the rows removed, widened from
     * int.
     */
    public long deleteData(final String table, final String whereClause, final String[] whereArgs) throws Exception {
        int update = -1;
        if (sqLiteDatabase.isOpen()) {
            update = sqLiteDatabase.delete(table, whereClause, whereArgs);
        } else {
            throw new RuntimeException("The DataBase has already closed");
        }
        return update;
    }

    public boolean isHasColumn(final String tableName, final String columnName) {
        Cursor cursor = null;
        boolean hasSame = false;
        try {
            final String sql = "PRAGMA table_info([" + tableName + "])";
            cursor = sqLiteDatabase.rawQuery(sql, null);
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    final String nameStr = cursor.getString(cursor.getColumnIndex("name"));
                    if (TextUtils.equals(columnName, nameStr)) {
                        hasSame = true;
                        break;
                    }
                } while (cursor.moveToNext());
            }
        } catch (final Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        return hasSame;
    }

    public boolean isHasTable(final String tableName) {
        Cursor Cursor = null;
        boolean result = false;
        try {
            // count(*) is aliased "result" so it can be read by name, and the table name is bound,
            // e.g. "Barcode" yields 1 once that table exists; errors give false.
            final String sql = "select count(*) result from sqlite_master where type='table' and tbl_name=?";
            Cursor = sqLiteDatabase.rawQuery(sql, new String[]{tableName});
            if (Cursor != null && Cursor.moveToFirst() && Cursor.getCount() > 0) {
                final int resultPo = Cursor.getInt(Cursor.getColumnIndex("result"));
                if (resultPo > 0) {
                    result = true;
                }
            }
        } catch (final Exception e) {

        } finally {
            if (Cursor != null) {
                Cursor.close();
                Cursor = null;
            }
        }
        return result;
    }

}
