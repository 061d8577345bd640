package tai.mengzhu.circle.entity;

/**
 * 逐小时天气数据模型: icon resource, hour label and temperature of one hourly row.
 */
public class JwxsModel {
    private int icnum;// 天气图标
    private String time;//1AM 2PM
    private int wd;//温度

    /**
     * Values are set only here, and there are no setters.
     */
    public JwxsModel(int icnum, String time, int wd) {
        this.icnum = icnum;
        this.time = time;
        this.wd = wd;
    }

    public int getIcnum() {
        return icnum;
    }

    public String getTime() {
        return time;
    }

    public int getWd() {
        return wd;
    }
}
