/*
 * Reads plant articles from a SQLite file copied out of the app's assets and maps each row to an
 * ArticleModel. Each of the three static queries makes a new PlantDatabase, opens data.db through
 * openDatabase, walks every matching row into a new list, and closes the cursor and database
 * before returning. Rows map title to title, img to img, describe to des and content to url.
 * queryPlantsByType and queryPlantsByTitle read the zhiwumodel table, while queryPlantsLikeType
 * reads plantmodel.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.ArticleModel;

public class PlantDatabase {
    /**
     * Exact match on type; when no row matches, the result is an empty list, not null.
     */
    public static List<ArticleModel> queryPlantsByType(String text) {
        PlantDatabase plantDatabase = new PlantDatabase();
        SQLiteDatabase db = plantDatabase.openDatabase(App.getContext());
        Cursor cursor = null;
        // type is bound as a parameter, so the value is never parsed as SQL.
        cursor = db.rawQuery("select * from zhiwumodel where type=?", new String[]{text});

        ArticleModel info = null;
        List<ArticleModel> infoAry = new ArrayList<>();
        // moveToFirst is false for an empty result, which skips the loop; otherwise the do-while
        // reads the first row before it advances.
        if (cursor.moveToFirst()) {
            do {
                info = new ArticleModel();

                info.title = cursor.getString(cursor.getColumnIndex("title"));
                info.img = cursor.getString(cursor.getColumnIndex("img"));
                info.des = cursor.getString(cursor.getColumnIndex("describe"));
                info.url = cursor.getString(cursor.getColumnIndex("content"));

                infoAry.add(info);
                info = null;
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the database that produced it.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        if (db.isOpen() || db != null) {
            db.close();
        }

        return infoAry;
    }

    /**
     * Substring match: text is wrapped in %, so "木" matches any type containing it; % or _ inside
     * text also act as wildcards, and SQLite's LIKE ignores ASCII case.
     */
    public static List<ArticleModel> queryPlantsLikeType(String text) {
        PlantDatabase plantDatabase = new PlantDatabase();
        SQLiteDatabase db = plantDatabase.openDatabase(App.getContext());
        Cursor cursor = null;
        cursor = db.rawQuery("select * from plantmodel where type Like ?", new String[]{"%" + text + "%"});

        ArticleModel info = null;
        List<ArticleModel> infoAry = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                info = new ArticleModel();

                info.img = cursor.getString(cursor.getColumnIndex("img"));
                info.des = cursor.getString(cursor.getColumnIndex("describe"));
                info.title = cursor.getString(cursor.getColumnIndex("title"));
                info.url = cursor.getString(cursor.getColumnIndex("content"));

                infoAry.add(info);
                info = null;
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return infoAry;
    }

    /**
     * Substring search on title in zhiwumodel, built like queryPlantsLikeType; an empty title
     * gives "%%", which matches every non-null title.
     */
    public static List<ArticleModel> queryPlantsByTitle(String title) {

        PlantDatabase plantDatabase = new PlantDatabase();
        SQLiteDatabase db = plantDatabase.openDatabase(App.getContext());
        Cursor cursor = null;
        String sql = "select * from zhiwumodel where title like ?";
        cursor = db.rawQuery(sql, new String[]{"%" + title + "%"});

        ArticleModel info = null;
        List<ArticleModel> infoAry = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                info = new ArticleModel();

                info.title = cursor.getString(cursor.getColumnIndex("title"));
                info.img = cursor.getString(cursor.getColumnIndex("img"));
                info.des = cursor.getString(cursor.getColumnIndex("describe"));
                info.url = cursor.getString(cursor.getColumnIndex("content"));

                infoAry.add(info);

                info = null;
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        if (db.isOpen() || db != null) {
            db.close();
        }
        return infoAry;
    }


    /**
     * 在我们的应用程序中要操作数据库，首先要做的就是把数据库文件保存在手机中<br>
     */
    public SQLiteDatabase openDatabase(Context context) {
//在App的数据库目录下存放
        String rootPathStr = App.getContext().getDatabaseDir();
//保存的db文件名
        String dbPathStr = rootPathStr + "/data.db";
//首先判断文件是否存在
        File dbFile = new File(dbPathStr);
        // Once copied, the file is reused as it is, and a newer data.db in assets does not replace
        // it.
        if (dbFile.exists()) {
            Log.i("test", "存在数据库");
            //存在则直接返回打开的数据库
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        } else {
            //文件不存在
            File dbDir = new File(rootPathStr);
            Log.i("test", "dbDir=" + dbDir);
            // mkdir returns false when the directory already exists; the copy runs either way.
            boolean isSuccess = dbDir.mkdir();//创建databases目录
            Log.i("test", isSuccess ? "创建成功" : "创建失败");
            //得到资源，用输出流写到databases/data.db
            try (InputStream is = context.getAssets().open("data.db");
                 FileOutputStream fos = new FileOutputStream(dbFile)) {
                Log.i("test", is + "");
                // The copy moves 1024-byte chunks and stops when read returns -1 at the end of the
                // asset.
                byte[] buffer = new byte[1024];
                int count = 0;//循环写出
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();//刷新
            } catch (IOException e) {
                e.printStackTrace();
                // A partial copy is dropped so that the next call copies again.
                dbFile.delete();
                return null;
            }
        }
//再调用一遍，打开已导入的数据库
        return openDatabase(context);
    }
}
