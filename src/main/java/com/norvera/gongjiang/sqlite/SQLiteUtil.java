/*
 * Static helpers for the local Barcode table in inventory.db, all going through
 * DatabaseManager.getInstance() without a context. The manager must therefore already be opened
 * with one, or a missing file stops the process. Each helper catches its own exceptions and logs
 * them, returning an empty result or doing nothing rather than throwing. Rows are filtered by car
 * barcode, process and, for some calls, work order number.
 */
package com.norvera.gongjiang.sqlite;

import android.database.Cursor;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SQLiteUtil {
    static final String TAG = "SQL语句异常:";
    public static final String dbName = "inventory.db";
    private static final String barcodeTableName = "Barcode";


    /**
     * 创建条码表
     */
    public static void createBarcodeTable() {
        StringBuilder builder = new StringBuilder();

        try {
            DatabaseManager dbm = DatabaseManager.getInstance();
            // Returns early when the table exists, so repeated calls leave an existing table and
            // its columns unchanged.
            if(dbm.isHasTable(barcodeTableName)){
                return;
            }
            builder.append("CREATE TABLE ").append(barcodeTableName);
            builder.append(" (");
            // No primary key is declared; inserts must supply the seven NOT NULL columns id,
            // car_barcode, product_barcode, create_user, create_time, process and status.
            builder.append("id TEXT NOT NULL,");
            builder.append("car_barcode TEXT NOT NULL,");
            builder.append("product_barcode TEXT NOT NULL,");
            builder.append("work_order_number TEXT,");
            builder.append("create_user TEXT NOT NULL,");
            builder.append("create_time TEXT NOT NULL,");
            builder.append("update_user TEXT,");
            builder.append("update_time TEXT,");
            builder.append("delete_user TEXT,");
            builder.append("delete_time TEXT,");
            builder.append("process TEXT NOT NULL,");
            builder.append("status INTEGER NOT NULL");

            builder.append(");");
            dbm.execSql(builder.toString());
            LogUtils.a("条码表创建成功！");
        } catch (Exception e) {
            LogUtils.e("sql语句:" + builder.toString());
            LogUtils.e(TAG + "createBarcodeTable:" + e.toString());
        }
    }

    /**
     * 根据车条码和工序查询所有产品条码
     */
    public static Map<String, List<String>> selectProductBarcodeList(String carBarcode,String process) {
        List<String> idList = new ArrayList<>();
        List<String> productBarcodeList = new ArrayList<>();
        Map<String, List<String>> map = new HashMap<>();
        Cursor cursor = null;
        try {
            String sql = "select id, product_barcode from Barcode where car_barcode = ? and process = ?";
            cursor = DatabaseManager.getInstance().queryData2Cursor(sql, new String[]{carBarcode,process});
            // The two lists stay index-aligned, e.g. rows (a,x) and (b,y) give idList [a,b] and
            // productBarcodeList [x,y].
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    String id = cursor.getString(cursor.getColumnIndex("id"));
                    String productBarcode = cursor.getString(cursor.getColumnIndex("product_barcode"));
                    idList.add(id);
                    productBarcodeList.add(productBarcode);
                } while (cursor.moveToNext());
                // The keys are added only when a row was found, so with no match or an error the
                // map is empty and get returns null.
                map.put("idList", idList);
                map.put("productBarcodeList", productBarcodeList);
            }
        } catch (Exception e) {
            LogUtils.e("sql语句:select id, product_barcode from Barcode where car_barcode = ? and process = ?");
            LogUtils.e(TAG + "selectProductBarcodeList:" + e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return map;

    }

    /**
     * 本地sqlite根據主鍵ids刪除
     */
    public static void batchRemoveProductBarcode(List<String> idList) {
        StringBuilder builder = new StringBuilder();
        try {
            builder.append("DELETE FROM ").append(barcodeTableName);
            builder.append(" WHERE id in(");

            // Emits one placeholder per id and closes the list on the last one, e.g. three ids
            // give "DELETE FROM Barcode WHERE id in(?,?,?)". With an empty list the parenthesis is
            // never closed, SQLite rejects the statement, and the error is only logged.
            for (int i = 0; i < idList.size(); i++) {
                builder.append("?");
                if (i < idList.size() - 1) {
                    builder.append(",");
                } else {
                    builder.append(")");
                }
            }
            DatabaseManager.getInstance().execSql(builder.toString(), idList.toArray(new String[0]));
        } catch (Exception e) {
            LogUtils.e("sql语句:" + builder.toString());
            LogUtils.e(TAG + "batchRemoveProductBarcode:" + e.toString());

        }
    }

    /**
     * 批量移除已提交的产品条码
     */
    public static void batchRemoveCommitProductBarcode(String carBarcode,String process,String workOrderNumber) {
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ").append(barcodeTableName);
        builder.append(" WHERE car_barcode = ?");
        builder.append(" and work_order_number = ?");
        builder.append(" and process = ?");

        try {
            // The bind array follows the placeholder order, car barcode, work order number, then
            // process, not the parameter order. A NULL work_order_number never equals a bound
            // value, so such rows are not deleted here.
            DatabaseManager.getInstance().execSql(builder.toString(), new String[]{carBarcode, workOrderNumber, process});
        } catch (Exception e) {
            LogUtils.e("sql语句:" + builder.toString());
            LogUtils.e(TAG + "batchRemoveCommitProductBarcode:" + e.toString());
        }
    }

    /**
     * 根据车条码、工序和工单号查询所有产品条码
     */
    public static List<String> getProductBarcodeList(String carBarcode,String process,String workOrderNumber) {
        List<String> productBarcodeList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // As with the delete above, rows whose work_order_number is NULL are never matched.
            String sql = "SELECT product_barcode FROM Barcode where car_barcode = ? and process = ? and work_order_number = ?";
            cursor = DatabaseManager.getInstance().queryData2Cursor(sql, new String[]{carBarcode,process,workOrderNumber});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                do {
                    String productBarcode = cursor.getString(cursor.getColumnIndex("product_barcode"));
                    productBarcodeList.add(productBarcode);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            LogUtils.e(TAG + "getProductBarcodeList:" + e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Never null: no rows or an error leave the list empty.
        return productBarcodeList;
    }

}
