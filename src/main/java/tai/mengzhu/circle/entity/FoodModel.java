/*
 * Serializable LitePal record pairing two type strings and a variety name with an int sum.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class FoodModel extends LitePalSupport implements Serializable {
    public long id;
    public String Type;
    public String Type2;
    public String variety;
    public int sum;
}
