/*
 * Looks up a city's code in a SQLite database shipped in the app's assets. getCityCode strips 市
 * from the name, calls openDatabase, queries the citys table by exact name, and closes the cursor
 * and database before it returns. openDatabase copies xiaomi_weather.db from assets into the app's
 * database directory on first use and then opens that copy.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import tai.mengzhu.circle.App;

public class CityDatabase {

    //根据city获取cityCode
    public static String getCityCode(String city) {
        if (TextUtils.isEmpty(city)) {
            return null;
        }
        // replace removes every 市, so "上海市" is looked up as "上海".
        if (city.contains("市")) {
            city = city.replace("市", "");
        }
        CityDatabase cityDatabase = new CityDatabase();
        // openDatabase returns null when the copy from assets fails; that counts as no match.
        SQLiteDatabase db = cityDatabase.openDatabase(App.getContext());
        if (db == null) {
            return null;
        }
        Cursor cursor = null;
        String cityCode = null;
        // The name is bound as a parameter; only the first matching row's city_num is returned,
        // and no match leaves null.
        cursor = db.rawQuery("select * from citys where name=?", new String[]{city});
        if (cursor.moveToFirst()) {
            cityCode = cursor.getString(cursor.getColumnIndex("city_num"));
        }
        cursor.close();
        db.close();
        return cityCode;
    }


    /**
     * 在我们的应用程序中要操作数据库，首先要做的就是把数据库文件保存在手机中<br>
     */
    public SQLiteDatabase openDatabase(Context context) {
        // The directory comes from App.getContext(); the context argument is used only to read the
        // asset.
        String rootPathStr = App.getContext().getDatabaseDir();
        String dbPathStr = rootPathStr + "/xiaomi_weather.db";
        File dbFile = new File(dbPathStr);
        //判断数据库文件是否存在，若不存在则执行导入，否则直接打开数据库
        if (dbFile.exists()) {
            Log.i("Q_TAG", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);//存在则直接返回打开的数据库
        } else {
            File dbDir = new File(rootPathStr);
            Log.i("Q_TAG", "dbDir=" + dbDir);
            // mkdir returns false when the folder already exists; the copy goes ahead either way.
            boolean isSuccess = dbDir.mkdir();//创建数据库目录
            Log.i("Q_TAG", isSuccess ? "创建成功" : "创建失败");
            try (InputStream is = context.getAssets().open("xiaomi_weather.db");
                 FileOutputStream fos = new FileOutputStream(dbFile)) {
                Log.i("Q_TAG", is + "");
                byte[] buffer = new byte[1024];
                int count = 0;
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // Any read or write error drops the partial file and returns null; the next call
                // copies again.
                dbFile.delete();
                return null;
            }
        }
        // After a successful copy the file exists, so this recursive call opens it through the
        // first branch.
        return openDatabase(context);
    }
}
