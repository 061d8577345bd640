/*
 * Collects a type and a count, checks that both are filled in, stores one Animal row, posts a
 * RefreshEvent and closes. The two fields are looked up in initViews, which BaseActivity calls
 * after setting the layout, so save can only run once that has happened.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

import org.greenrobot.eventbus.EventBus;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.Animal;
import tai.mengzhu.circle.entity.RefreshEvent;

/**
 * Adds one animal (type and count, with the app's placeholder picture), tells the list to reload
 * and closes.
 */
public class AddAnimalActivity extends BaseActivity {
    private EditText et_type;
    private EditText et_count;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_animal;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("添加养殖");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> save());
        et_type = findViewById(R.id.type);
        et_count = findViewById(R.id.count);
    }

    /**
     * Checks the fields in order and stops at the first empty one, showing only its toast; nothing
     * is stored until both have text.
     */
    private void save() {
        String type = et_type.getText().toString();
        String count = et_count.getText().toString();
        if (TextUtils.isEmpty(type)) {
            Toast.makeText(this, "种类不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(count)) {
            Toast.makeText(this, "数量不能为空", Toast.LENGTH_SHORT).show();
        } else {
            Animal animal = new Animal();
            animal.type = type;
            animal.count = Integer.parseInt(count);
            animal.imgPath = "file:///android_asset/plant.png";
            // The row is written before the event goes out, so a list that reloads on RefreshEvent
            // already finds the new animal.
            animal.save();
            EventBus.getDefault().post(new RefreshEvent());
            finish();
        }
    }
}
