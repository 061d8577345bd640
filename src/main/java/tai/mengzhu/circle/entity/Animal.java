/*
 * Record that LitePal can store, holding an image path, a type, a count and a date string.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public class Animal extends LitePalSupport {
    public long id;
    public String imgPath;
    public String type;
    public int count;
    public String wsDate;
}
