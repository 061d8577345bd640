/*
 * Edits one PlantModel plot. initViews reads the optional "item" extra and fills the three fields
 * from it, and save checks the fields, writes them back into that same object and stores it. With
 * no extra, a new PlantModel is made at save time, so one screen both adds and edits. Area and
 * perimeter stay as the typed text, in jisohui and shifei.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.PlantModel;

/**
 * Adds a plot (name, area, perimeter), or with extra "item" changes that plot in place, then
 * closes.
 */
public class AddFieldActivity extends BaseActivity {
    private EditText et_title;
    private EditText et_area;
    private EditText et_perimeter;
    /**
     * The plot being edited; it stays null while adding until save creates one.
     */
    private PlantModel item;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_field;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("地块");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> save());
        et_title = findViewById(R.id.title);
        et_area = findViewById(R.id.area);
        et_perimeter = findViewById(R.id.perimeter);
        item = (PlantModel) getIntent().getSerializableExtra("item");
        if (item != null) {
            et_title.setText(item.title);
            et_area.setText(item.jisohui);
            et_perimeter.setText(item.shifei);
        }
    }

    /**
     * Only the first empty field is reported. The type is set to 地块 on every save, so an edited
     * plot always carries it.
     */
    private void save() {
        String title = et_title.getText().toString();
        String area = et_area.getText().toString();
        String perimeter = et_perimeter.getText().toString();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "名称不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(area)) {
            Toast.makeText(this, "面积不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(perimeter)) {
            Toast.makeText(this, "周长不能为空", Toast.LENGTH_SHORT).show();
        } else {
            if (item == null) {
                item = new PlantModel();
            }
            item.title = title;
            item.jisohui = area;
            item.shifei = perimeter;
            item.type = "地块";
            // save() rewrites the row of a plot that already has one, so an edit stays in place.
            item.save();
            finish();
        }
    }
}
