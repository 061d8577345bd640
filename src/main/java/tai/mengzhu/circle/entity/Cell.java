/*
 * Persistable calendar cell that keeps a date string, the same date split into year, month and day
 * strings, an int flag and a current-day number, all read and written through accessors.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public class Cell extends LitePalSupport {
    public long id;
    public String date;
    private String year;
    private String month;
    private String day;

    /**
     * Starts at 0 until setIsdk stores another value; this class gives no meaning to other values.
     */
    private int isdk = 0;
    private int mCurrDay;

    public Cell() {
    }

    public String getDay() {
        return day;
    }

    public int getIsdk() {
        return isdk;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public int getmCurrDay() {
        return mCurrDay;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * Returns this so calls can be chained, as setYear also allows; the other setters return
     * nothing.
     */
    public Cell setIsdk(int isdk) {
        this.isdk = isdk;
        return this;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public Cell setYear(String year) {
        this.year = year;
        return this;
    }

    public void setmCurrDay(int mCurrDay) {
        this.mCurrDay = mCurrDay;
    }
}
