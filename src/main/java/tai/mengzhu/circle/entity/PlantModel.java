/*
 * Serializable LitePal record for a plant with a title, content, a path, a type and two more text
 * fields.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class PlantModel extends LitePalSupport implements Serializable {
    public long id;
    public String title;
    public String content;
    public String path;
    public String jisohui;
    public String shifei;
    public String type;
}
