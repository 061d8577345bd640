/*
 * Carries one day of a short forecast for display: a weekday label, a month/day label, high and
 * low temperature strings, an icon resource id and an optional weather text.
 * WeatherUtils.buildDailyList fills it through the six-argument constructor and passes
 * temperatures as strings. The getters and setters cover every field except weather, which is a
 * public field.
 */
package tai.mengzhu.circle.entity;

/**
 * 近五天天气数据模型
 *
 *
 */

public class JwtModel {

    private String timeweek;//周一 周二
    private String timedate;//01/10
    private String zgwd;//最高气温
    private String zdwd;//最低气温
    /**
     * Holds an Android drawable resource id, such as those returned by
     * WeatherUtils.weatherIconRes, not a raw status.
     */
    private int icnum;// 天气图标
    /**
     * Public with no accessor; it stays null when the five-argument constructor is used.
     */
    public String weather;

    /**
     * Leaves weather unset; the arguments run icon first, then weekday, date, high and low.
     */
    public JwtModel(int icnum,String timeweek ,String timedate, String zgwd, String zdwd) {
        this.icnum = icnum;
        this.timeweek = timeweek;
        this.timedate = timedate;
        this.zgwd = zgwd;
        this.zdwd = zdwd;
    }

    public JwtModel(int icnum, String timeweek, String timedate, String zgwd, String zdwd, String weather) {
        this.icnum = icnum;
        this.timeweek = timeweek;
        this.timedate = timedate;
        this.zgwd = zgwd;
        this.zdwd = zdwd;
        this.weather = weather;
    }

    public int getIcnum() {
        return icnum;
    }

    public String getTimedate() {
        return timedate;
    }

    public String getTimeweek() {
        return timeweek;
    }

    public String getZdwd() {
        return zdwd;
    }

    public String getZgwd() {
        return zgwd;
    }

    public void setIcnum(int icnum) {
        this.icnum = icnum;
    }

    public void setTimedate(String timedate) {
        this.timedate = timedate;
    }

    public void setTimeweek(String timeweek) {
        this.timeweek = timeweek;
    }

    public void setZdwd(String zdwd) {
        this.zdwd = zdwd;
    }

    public void setZgwd(String zgwd) {
        this.zgwd = zgwd;
    }


}
