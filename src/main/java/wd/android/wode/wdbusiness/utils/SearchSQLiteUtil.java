/*
 * Keeps a search-keyword history in a "records" table opened through RecordSQLiteOpenHelper, and
 * loads it for display newest first. saveKeyToSQLite trims one row once the table is over ten
 * rows, then inserts the key unless it is already present. selectAllData fills two caller-supplied
 * lists, one in query order and one reversed. Each write opens and closes the database itself,
 * while the db field keeps the last writable handle for closeCursor.
 */
package wd.android.wode.wdbusiness.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.List;

/**
 * des：保存和获取本地sqlite
 */

public class SearchSQLiteUtil {

    private RecordSQLiteOpenHelper helper;
    private SQLiteDatabase db;
    private Context mContext;
    private SearchSQLiteUtil searchSQLiteUtil;

    public SearchSQLiteUtil(Context context) {
        this.mContext = context;
        helper=new RecordSQLiteOpenHelper(mContext);
    }

    public void saveKeyToSQLite(String key) {
        // Trimming starts only at 11 or more rows, and one row is removed per save. With 11 rows,
        // the save deletes one and inserts one, so the table holds 11 again. The oldest row is
        // removed even when the key already exists and nothing is inserted.
        int count = selectKey();
        if(count>10){//如果存入数量大于10，则删除最初一条
            // selectEndDataId returns the id of the first row of an unordered query.
            deleteItem(selectEndDataId());
            if(!hasKey(key)){
                inserKey(key);
            }

        }else{//如果未超过10
            if(!hasKey(key)){
                inserKey(key);
            }
        }
    }
    //保存到sqlite中
    public void inserKey(String name) {
        if (helper != null) {
            db = helper.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("name", name);
            db.insert("records", null, cv);
            db.close();
        }
    }

    //查询关键字是否已存在
    public boolean hasKey(String key) {
        // A null or empty key reports false. If helper were null the result stays true, so
        // saveKeyToSQLite would insert nothing.
        boolean has_name = true;
        if(!TextUtils.isEmpty(key)){
            if (helper != null) {
                SQLiteDatabase db = helper.getReadableDatabase();
                Cursor cursor = db.rawQuery("select id as _id,name from records where name =?", new String[]{key});
                // moveToNext is true when at least one row has this exact name.
                has_name = cursor.moveToNext();
                cursor.close();
            }
        } else {
            has_name = false;
        }
        return has_name;
    }

    //删除数据库数据,关键字id
    public void deleteItem(String id) {
        if (helper != null) {
            db = helper.getWritableDatabase();
            // The id is bound as an argument rather than concatenated into the SQL.
            db.execSQL("delete from records where id =?", new Object[]{id});
            db.close();
        }
    }

    //查询数量
    public int selectKey(){
        // Returns -1 when no helper exists, which saveKeyToSQLite treats as under the limit.
        int count=-1;
        if (helper != null) {
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from records", null);
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    //删除数据库中所有数据
    public void deleteData() {
        if (helper != null) {
            db = helper.getWritableDatabase();
            db.execSQL("delete from records");
            db.close();
        }
    }

    //获取最早一条数据的id
    public String selectEndDataId(){
        String id=null;
        if (helper != null) {
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from records", null);
            // The result stays null when the table is empty.
            if(cursor.moveToFirst()){
                int id_index=cursor.getColumnIndex("id");
                id=cursor.getString(id_index);
            }
            cursor.close();
        }
        return id;
    }

    //查询数据库中所有数据
    public void selectAllData(List<String> keyList, List<String> dataLsit){
        if (helper != null) {
            if(keyList!=null&&keyList.size()>0){
                keyList.clear();
            }
            if(dataLsit!=null&&dataLsit.size()>0){
                dataLsit.clear();
            }
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from records", null);
            String data=null;
            // Rows are appended to keyList in the order the query returns them.
            while (cursor.moveToNext()) {// 循环游标，如果后面还有行就继续向下移
                int nameIndex = cursor.getColumnIndex("name");
                int idIndex=cursor.getColumnIndex("id");
                data = cursor.getString(nameIndex);
                cursor.getString(idIndex);
                keyList.add(data);//数据
            }
            cursor.close();
            // dataLsit is keyList reversed, so [a, b, c] becomes [c, b, a]. keyList must not be
            // null, because the guard above only skips clear().
            for(int i=keyList.size()-1;i>=0;i--){
                dataLsit.add(keyList.get(i));
            }
        }
    }
    /**
     * 关闭数据库
     */
    public void closeCursor() {
        // Closes only the handle stored by the last write method; the readable handles opened by
        // queries are not stored here.
        if (db != null) {
            db.close();
        }
    }

}
