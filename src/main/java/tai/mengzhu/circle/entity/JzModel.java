/*
 * LitePal record of one ledger entry: a title, a double amount, and date, time and month-year
 * strings.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 记账
 */
public class JzModel extends LitePalSupport {
    public long id;
    public String date;//时间
    public String title;//标题
    public double tvzc;//钱数
    public String time;
    public String month_year;
}
