/*
 * Serializable LitePal record with a title, a date, an int type and two time strings, all kept as
 * text.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 倒数日
 */
public class DaoShuModel extends LitePalSupport implements Serializable {
    public long id;
    public String date;
    public int type;
    public String newTime;
    public String title;
    public String currentTime;
}
