/*
 * Lets the user enter a variety, a quantity and a category and stores them as one FoodModel
 * record. The boolean passed to start travels as the "type" extra. initViews reads it once into
 * isPlanting, and that flag then picks the top bar title, which of the two three-item menus the
 * category field opens, and the Type string that save writes. The menu handlers copy the chosen
 * label into type2. save reads all three fields and stops at the first empty one with a toast,
 * before anything is stored.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.wehm.tjkd.vhnft.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.FoodModel;

public class FoodActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.variety)
    EditText et_variety;
    @BindView(R.id.sum)
    EditText et_sum;
    @BindView(R.id.type2)
    EditText type2;
    /**
     * Set only in initViews from the intent extra; it defaults to true when the extra is absent,
     * so a launch without it behaves as planting.
     */
    private boolean isPlanting;
    /**
     * Menu labels in index order; onPlantTypeSelected maps indices 0..2 to these same strings, so
     * reordering one without the other puts the wrong label in type2.
     */
    final String[] plantTypes = {"粮食作物", "经济作物", "果蔬类"};
    final String[] livestockTypes = {"肉猪", "山羊", "鸡鸭鹅"};

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        save();
    }

    /**
     * An index outside 0..2 leaves type2 unchanged, but the dialog is still dismissed.
     */
    private void onPlantTypeSelected(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                type2.setText("粮食作物");
                break;
            case 1:
                type2.setText("经济作物");
                break;
            case 2:
                type2.setText("果蔬类");
                break;
        }
        dialog.dismiss();
    }

    private void showPlantTypeDialog(View view) {
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this.baseActivity);
        builder.addItems(plantTypes, (di, i) -> onPlantTypeSelected(di, i));
        builder.show();
    }

    /**
     * Same index-to-label mapping as the planting handler, matching the order of livestockTypes.
     */
    private void onLivestockTypeSelected(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                type2.setText("肉猪");
                break;
            case 1:
                type2.setText("山羊");
                break;
            case 2:
                type2.setText("鸡鸭鹅");
                break;
        }
        dialog.dismiss();
    }

    private void showLivestockTypeDialog(View view) {
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this.baseActivity);
        builder.addItems(livestockTypes, (di, i) -> onLivestockTypeSelected(di, i));
        builder.show();
    }

    /**
     * Checks run in the order variety, sum, category, so only the first empty field is reported;
     * with all three empty, only the variety toast appears.
     */
    private void save() {
        String variety = et_variety.getText().toString();
        String sum = et_sum.getText().toString();
        String type2txt = type2.getText().toString();
        if (TextUtils.isEmpty(variety)) {
            Toast.makeText(baseActivity, "品种不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(sum)) {
            Toast.makeText(baseActivity, "数量不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(type2txt)) {
            Toast.makeText(baseActivity, "类别不能为空", Toast.LENGTH_SHORT).show();
        } else {
            FoodModel item = new FoodModel();
            // Type does not come from the form; it follows the launch flag, so the same screen
            // writes either of two record kinds.
            item.Type = isPlanting ? "种植管理" : "养殖管理";
            item.Type2 = type2txt;
            item.sum = Integer.parseInt(sum);
            item.variety = variety;
            // The record is persisted before finish is requested; the success toast is shown
            // through baseActivity after that request.
            item.save();
            finish();
            Toast.makeText(baseActivity, "保存成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Entry point for callers; the boolean becomes the "type" extra that initViews reads back.
     */
    public static void start(Context context, boolean isPlanting) {
        Intent intent = new Intent(context, FoodActivity.class);
        intent.putExtra("type", isPlanting);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_food;
    }

    @Override
    protected void initViews() {
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(view -> onSaveClick(view));
        // Must be read before the branch below, because the title, the menu choice and later save
        // calls all depend on it.
        isPlanting = getIntent().getBooleanExtra("type", true);
        if (isPlanting) {
            topbar.setTitle("种植管理");
            type2.setOnClickListener(view -> showPlantTypeDialog(view));
        } else {
            topbar.setTitle("养殖管理");
            type2.setOnClickListener(view -> showLivestockTypeDialog(view));
        }
    }
}
