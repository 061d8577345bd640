/*
 * Takes a title and an amount, and on save stores a JzModel whose date, month and time all come
 * from the moment of saving. Entries can't be given any other date from this screen.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.JzModel;
import tai.mengzhu.circle.util.DateUtils2;

/**
 * Adds one account book entry (title and amount) dated today, then closes.
 */
public class AddZbActivity extends BaseActivity {
    private EditText et_title;
    private EditText et_amount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_zb;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("记一笔");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> save());
        et_title = findViewById(R.id.title);
        et_amount = findViewById(R.id.amount);
    }

    /**
     * The title is checked before the amount; only the first missing one is reported, and nothing
     * is stored.
     */
    private void save() {
        String title = et_title.getText().toString();
        String amount = et_amount.getText().toString();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "标题不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(amount)) {
            Toast.makeText(this, "金额不能为空", Toast.LENGTH_SHORT).show();
        } else {
            JzModel model = new JzModel();
            model.title = title;
            // The amount is kept as a double in tvzc. The time below is 24-hour, so a quarter past
            // two in the afternoon becomes 14:15.
            model.tvzc = Double.parseDouble(amount);
            model.date = DateUtils2.getCurrentDate();
            model.month_year = DateUtils2.getCurrentYearMonth();
            model.time = new SimpleDateFormat("HH:mm").format(new Date());
            model.save();
            finish();
        }
    }
}
