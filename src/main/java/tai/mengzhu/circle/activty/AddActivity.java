package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.BjModel;

/**
 * Note editor: saves a new BjModel, or with extra "item" changes that note in place, then closes.
 */
public class AddActivity extends BaseActivity {
    private EditText et_content;
    private BjModel item;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("笔记");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(v -> save());
        et_content = findViewById(R.id.content);
        // Null for a new note. Otherwise it is the note to edit, and its text fills the editor.
        item = (BjModel) getIntent().getSerializableExtra("item");
        if (item != null) {
            et_content.setText(item.content);
        }
    }

    /**
     * Only text of length zero is refused, with a toast and no save. Text of only spaces is saved
     * as typed.
     */
    private void save() {
        String content = et_content.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (item == null) {
            item = new BjModel();
        }
        item.content = content;
        // save() rewrites the row of a note that already has one, so an edit stays in place.
        item.save();
        finish();
    }
}
