/*
 * Shows almanac text for one day. The activity keeps the current year, month and day and fills the
 * date labels at once. It then downloads that day's page on a background thread. fetchAlmanac
 * scrapes fixed blocks of the page with Jsoup into a fresh HlEntity2 and hands it to the
 * main-thread Handler as message 101, which copies the fields into the text views and hides the
 * loading indicator. The qib1 and qib2 buttons replace the date with the one DateUtils.getLastDay
 * or getNextDay returns, then call refreshDate again. initViews must create the handler before
 * refreshDate starts the first fetch, because the fetch thread posts to it.
 */
package tai.mengzhu.circle.activty;

import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

import i.a.a.l;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.HlEntity2;
import tai.mengzhu.circle.util.DateUtils;

public class ChineseAlmanacActivity extends BaseActivity {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_yl)
    TextView tv_yl;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.tv_nl)
    TextView tv_nl;
    @BindView(R.id.tv_tg)
    TextView tv_tg;
    @BindView(R.id.tv_pzbj)
    TextView tv_pzbj;
    @BindView(R.id.tv_yi)
    TextView tv_yi;
    @BindView(R.id.tv_ji)
    TextView tv_ji;
    @BindView(R.id.tv_ts)
    TextView tv_ts;
    @BindView(R.id.tv_wh)
    TextView tv_wh;
    @BindView(R.id.tv_jishen)
    TextView tv_jishen;
    @BindView(R.id.tv_caishen)
    TextView tv_caishen;
    @BindView(R.id.tv_xsha)
    TextView tv_xsha;
    @BindView(R.id.tv_csha)
    TextView tv_csha;

    /**
     * The entity of the latest fetch. Each fetch fills its own on its thread, and message 101
     * shows it only while it is still this one, so an older day's fetch finishing late is dropped.
     */
    private HlEntity2 almanac=new HlEntity2();
    /**
     * The date being shown. month is 1-based (1 to 12), as set in initViews. The three values are
     * joined without zero padding into year-month-day strings for DateUtils and the page URL.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Set in initViews before the first refreshDate, because every fetch thread posts its result
     * through it.
     */
    private Handler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.chinesealmanac;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Runs on a background thread because Jsoup.connect().get() blocks on the network; it must
     * never be called on the main thread. The results go into the given entity.
     */
    private void fetchAlmanac(String url, HlEntity2 almanac) {
        // A failure to connect, a failure to read, or a missing expected block all land in the
        // catch below, and then nothing is sent to the handler.
        try {
            //根据网址获取所有网页源码
            Document doc = Jsoup.connect(url).get();
            //获取“宜”
            Elements yicon = doc.select("div.index_content").select("div.index_content_yj").select("ul.index_content_yjright").get(0).select("li");

            // The fixed indexes follow the page's layout; get(n) on a missing block throws
            // IndexOutOfBoundsException, which the handler below also catches, so a layout
            // change ends in the failure toast.
            Elements jicon = doc.select("div.index_content_yj").select("ul.index_content_yjright").get(1).select("li");

            // Footer paragraphs are taken by position: 0 is xc, 1 susha, 2 taishen, 3 wuxing, 4 to
            // 6 csw, xsw and fsw, and 7 pzbj. A page with fewer than eight paragraphs throws here.
            Elements taishen = doc.select("div.index_content_foot").select("p").get(2).select("span");
            Elements wuxing = doc.select("div.index_content_foot").select("p").get(3).select("span");
            Elements xc = doc.select("div.index_content_foot").select("p").get(0).select("span");
            Elements susha = doc.select("div.index_content_foot").select("p").get(1).select("span");

            Elements csw = doc.select("div.index_content_foot").select("p").get(4).select("span");
            Elements xsw = doc.select("div.index_content_foot").select("p").get(5).select("span");
            Elements fsw = doc.select("div.index_content_foot").select("p").get(6).select("span");

            Elements pzbj = doc.select("div.index_content_foot").select("p").get(7).select("span");

            //获取吉神
            Elements jsww = doc.select("div.index_content_jx").select("dl").get(0).select("dd");
            //获取凶煞
            Elements nfjsww = doc.select("div.index_content_jx").select("dl").get(1).select("dd");

            //获取日历
            Elements rl = doc.select("div.kalendar").select("ul.kalendar_right").select("li");
            //将其转化为字符串
            String str_yi = "";
            // Each list adds a separator after every item, so items A and B give "A\tB\t", and an
            // empty selection gives an empty string. The yi, ji, taishen, wuxing, pzbj and rl
            // lists use tabs; the rest use newlines.
            for (int j = 0; j < yicon.size(); j++) {
                str_yi += (yicon.get(j).text());
                str_yi += "\t";
            }

            String str_ji = "";
            for (int j = 0; j < jicon.size(); j++) {
                str_ji += (jicon.get(j).text());
                str_ji += "\t";
            }

            String str_taishen = "";
            for (int j = 0; j < taishen.size(); j++) {
                str_taishen += (taishen.get(j).text());
                str_taishen += "\t";
            }

            String str_wuxing = "";
            for (int j = 0; j < wuxing.size(); j++) {
                str_wuxing += (wuxing.get(j).text());
                str_wuxing += "\t";
            }
            String str_jishen = "";
            for (int j = 0; j < jsww.size(); j++) {
                str_jishen += (jsww.get(j).text());
                str_jishen += "\n";
            }
            String str_xisha = "";
            for (int j = 0; j < nfjsww.size(); j++) {
                str_xisha += (nfjsww.get(j).text());
                str_xisha += "\n";
            }

            String str_xc = "";
            for (int j = 0; j < xc.size(); j++) {
                str_xc += (xc.get(j).text());
                str_xc += "\n";
            }

            String str_susha = "";
            for (int j = 0; j < susha.size(); j++) {
                str_susha += (susha.get(j).text());
                str_susha += "\n";
            }

            String str_csw = "";
            for (int j = 0; j < csw.size(); j++) {
                str_csw += (csw.get(j).text());
                str_csw += "\n";
            }

            String str_xsw = "";
            for (int j = 0; j < xsw.size(); j++) {
                str_xsw += (xsw.get(j).text());
                str_xsw += "\n";
            }

            String str_fsw = "";
            for (int j = 0; j < fsw.size(); j++) {
                str_fsw += (fsw.get(j).text());
                str_fsw += "\n";
            }

            String str_pzbj = "";
            for (int j = 0; j < pzbj.size(); j++) {
                str_pzbj += (pzbj.get(j).text());
                str_pzbj += "\t";
            }

            String str_rl = "";
            for (int j = 0; j < rl.size(); j++) {
                str_rl += (rl.get(j).text());
                str_rl += "\t";
            }
            Log.d("ChineseAlmanacActivity", "decode: " + str_xc);
            // The setters fill the entity passed in, not the field, so a newer fetch that has
            // already replaced the field keeps its own results.
            almanac.setYi(str_yi);
            almanac.setJi(str_ji);

            almanac.setTaishen(str_taishen);
            almanac.setWuxing(str_wuxing);

            almanac.setJishen(str_jishen);
            almanac.setXisha(str_xisha);

            almanac.setXc(str_xc);
            almanac.setSusha(str_susha);

            almanac.setCsw(str_csw);
            almanac.setXsw(str_xsw);
            almanac.setFsw(str_fsw);

            almanac.setPengzu(str_pzbj);
            almanac.setTiangan(str_rl);

            // Hands the entity to the main thread, where handleMessage shows it only if it is
            // still the field's current entity.
            handler.obtainMessage(101, almanac).sendToTarget();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // hideLoading and the toast touch the UI, so they run on the main thread.
            activity.runOnUiThread(() -> {
                // Here almanac is the parameter and this.almanac the field. A failed fetch for a
                // day that a later refreshDate has replaced returns quietly, so it neither hides
                // the newer fetch's loading indicator nor shows a toast.
                if (almanac != this.almanac) {
                    return;
                }
                hideLoading();
                Toast.makeText(activity, "查询失败，请重试", Toast.LENGTH_SHORT).show();
            });
        }
    }


    @Override
    protected void initViews() {

        topBar.setTitle("黄历");
        topBar. addLeftBackImageButton().setOnClickListener(v -> onBackClick(v) );

        // These four labels get newline-joined lists that can run longer than the view, so they
        // scroll within their own bounds.
        tv_jishen.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_caishen.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_xsha.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_csha.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Created in initViews on the main thread, so handleMessage runs there and may touch views.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The identity check on msg.obj drops entities from fetches that a later
                // refreshDate has replaced.
                if (msg.what == 101 && msg.obj == almanac) {

                    // Rewrites the week and lunar labels that refreshDate already set for the same
                    // date.
                    tv_week.setText(DateUtils.getWeekDay(year + "-" + month + "-" + day));
                    tv_nl.setText("农历\t\t"+DateUtils.getLunarDate(year + "", month + "", day + ""));

                    tv_yi.setText(almanac.getYi());
                    tv_ji.setText(almanac.getJi());

                    tv_ts.setText("胎神："+almanac.getTaishen());
                    tv_wh.setText("五行："+almanac.getWuxing());

                    tv_jishen.setText(almanac.getJishen());
                    tv_xsha.setText(almanac.getXisha());

                    // Shows susha followed directly by xc, each one a newline-joined list.
                    tv_csha.setText(almanac.getSusha()+almanac.getXc());

                    // csw, xsw and fsw each end with a newline, so every label after the first
                    // starts on a new line.
                    tv_caishen.setText("财神："+almanac.getCsw()+"喜神："+almanac.getXsw()+"福神："+almanac.getFsw());

                    tv_pzbj.setText("彭祖百忌："+almanac.getPengzu());
                    tv_tg.setText(almanac.getTiangan());
                    hideLoading();
                }
                // Returning false lets the Handler's own handleMessage run as well, as
                // Handler.Callback defines.
                return false;
            }
        });


        // Calendar.MONTH is 0-based, so one is added to keep month in 1 to 12, as the rest of this
        // class uses it.
        year = Calendar.getInstance().get(Calendar.YEAR);
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        refreshDate();
    }

    /**
     * Shows date labels right away, then starts a new fetch thread with a new almanac entity.
     * Quick repeated taps start overlapping fetches; only the last one asked for is shown.
     */
    private void refreshDate() {
        // Only handleMessage or the failure path of this same entity hides the indicator. A fetch
        // replaced by a later tap never hides it.
        showLoading("");
        // java.util.Date(int, int, int) takes the year minus 1900 and a 0-based month.
        tv_yl.setText( "公历"+year + "年" + month + "月" + day + "日" +"\t\t"+DateUtils.getWeekDay(year + "-" + month + "-" + day) + " " + DateUtils.describeDay(l.g(new Date(year - 1900, month - 1, day))));
        tv_week.setText(DateUtils.getWeekDay(year + "-" + month + "-" + day));
        tv_nl.setText("农历\t"+DateUtils.getLunarDate(year + "", month + "", day + ""));
        tv_day.setText(""+day);
        // The parts are not zero-padded: month 3 and day 5 give a URL ending in -3-5.html after
        // the base from App.
        String url = App.getAlmanacUrl() + year + "-" + month + "-" + day + ".html";
        // The field and the thread's local variable point to the same new entity. Each later call
        // reassigns the field, which is how the older results are recognised and dropped.
        HlEntity2 entity = almanac = new HlEntity2();
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetchAlmanac(url, entity);
            }
        }).start();
    }

    @OnClick({R.id.qib1, R.id.qib2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib1:
                // The result must split on "-" into at least three numeric parts, or the index or
                // parseInt throws. A padded part such as 03 parses to 3, so labels and the URL
                // stay unpadded.
                String last = DateUtils.getLastDay(year + "-" + month + "-" + day);
                String[] s_last=last.split("-");
                year=Integer.parseInt(s_last[0]);
                month=Integer.parseInt(s_last[1]);
                day=Integer.parseInt(s_last[2]);
                refreshDate();
                break;
            case R.id.qib2:
                // Parsed the same way as above, using the date from getNextDay.
                String next = DateUtils.getNextDay(year + "-" + month + "-" + day);
                String[] s_next=next.split("-");
                year=Integer.parseInt(s_next[0]);
                month=Integer.parseInt(s_next[1]);
                day=Integer.parseInt(s_next[2]);
                refreshDate();
                break;
        }
    }
}
