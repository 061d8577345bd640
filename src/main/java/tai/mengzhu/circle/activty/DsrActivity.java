/*
 * Creates one DaoShuModel record. The intent extra "which" sets type, which chooses the title and
 * the direction in which the picked date is measured from today. showDatePicker's callback stores
 * the picked date, today's date and the whole-day difference between them. saveEvent checks the
 * title, date and count, saves the model, posts a RefreshEvent on the default EventBus and closes
 * the screen. A pick must happen before a save can pass, since selectedDate starts null.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

import e.e.a.b.b;
import e.e.a.b.i.h_2;
import e.e.a.b.j.d_2;
import e.e.a.b.k.f_2;

import org.greenrobot.eventbus.EventBus;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.DaoShuModel;
import tai.mengzhu.circle.entity.RefreshEvent;
import tai.mengzhu.circle.util.DateUtils2;

public class DsrActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.search_date)
    TextView search_date;

    /**
     * 0 or 1 from the "which" extra, or -1 when it is absent. Any other value leaves the title
     * unset and dayCount untouched by the picker.
     */
    private int type;
    private String currentDate,selectedDate;
    /**
     * Whole days between currentDate and selectedDate. It stays 0 until a date is picked, and a
     * rejected pick can leave it negative.
     */
    private long dayCount=0l;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dsr;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void saveEvent() {
        String title = et_title.getText().toString();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(activity, "输入标题", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(selectedDate)){
            Toast.makeText(activity, "请输入日期", Toast.LENGTH_SHORT).show();
            return;
        }

        // The picker callback returns early on a negative count but keeps the new selectedDate and
        // dayCount, so this check is what blocks saving that pick.
        if (dayCount<0){
            Toast.makeText(activity, "日期格式不对，重新输入", Toast.LENGTH_SHORT).show();
            return;
        }

        DaoShuModel daoShuModel = new DaoShuModel();

        daoShuModel.type = type;
        daoShuModel.title = title;
        // The count is stored as text, together with the date it was measured from and the picked
        // date.
        daoShuModel.date = dayCount + "";
        daoShuModel.currentTime = currentDate;
        daoShuModel.newTime = selectedDate;
        daoShuModel.save();
        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
        // Posted only after save(), so any subscriber that reloads will find the new record.
        EventBus.getDefault().post(new RefreshEvent());
        finish();
    }

    @Override
    protected void initViews() {

        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        type = getIntent().getIntExtra("which", -1);

        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEvent();
            }
        });

        switch (type){
            case 0:
                topbar.setTitle("添加事项");
                break;
            case 1:
                topbar.setTitle("添加累计日");
                break;
        }

        search_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
    }

    private void showDatePicker(){
        b picker = new b(activity);
        DateWheelLayout wheelLayout = picker.B();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateFormatter(new f_2());
        wheelLayout.u(type == 1 ? d_2.j(-50) : d_2.j(0), type == 1 ? d_2.j(0) : d_2.j(50));
        picker.C(new h_2() {
            @Override
            public void a(int year, int month, int day) {
                // Month and day are joined without padding. currentDate is taken at pick time, not
                // at save time.
                selectedDate = year + "-" + month + "-" + day;
                currentDate = DateUtils2.getCurrentDate();
                switch (type){
                    case 0:
                        // 86400000 is the number of milliseconds in a day. Long division truncates
                        // toward zero, so 2.5 days gives 2, and a difference under one day in
                        // either direction gives 0, which passes the check.
                        dayCount=DateUtils2.getTimeDiff(currentDate, selectedDate)/86400000;
                        if (dayCount<0){
                            Toast.makeText(activity, "输入的日期不对，请重新输入", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;
                    case 1:
                        // Same day-count rule as type 0, with the two dates passed to getTimeDiff
                        // in the opposite order.
                        dayCount=DateUtils2.getTimeDiff(selectedDate, currentDate)/86400000;
                        if (dayCount<0){
                            Toast.makeText(activity, "输入的日期不对，请重新输入", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        break;
                }
                // Reached only when the count is not negative, so the label shows the last
                // accepted pick.
                search_date.setText(selectedDate);
            }
        });
        picker.show();
    }
}
