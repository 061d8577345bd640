/*
 * Lists the PlantModel rows whose type is 地块 and lets the user open, add or delete them. initViews
 * builds the RecyclerView and PlantAdapter. onResume reloads the list from LitePal each time the
 * screen is shown, so changes made in AddFieldActivity appear. A tap opens AddFieldActivity with
 * the row in the "item" extra, and the add button opens it with no extra. A long press asks for
 * confirmation, then deletes the row by id and reloads.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.wehm.tjkd.vhnft.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.PlantAdapter;
import tai.mengzhu.circle.entity.PlantModel;

public class FieldActivity extends BaseActivity {


    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private PlantAdapter adapter;
    /**
     * The last query result, replaced on every loadPlants.
     */
    private List<PlantModel> plants;
    private PlantModel selectedPlant;


    @Override
    protected int getLayoutId() {
        return R.layout.field;
    }

    @Override
    protected void initViews() {

        topBar.setTitle("田亩测量");
        topBar. addLeftBackImageButton().setOnClickListener(v -> onBackClick(v) );
        topBar. addRightTextButton("添加", R.id.topbar_right_btn).setOnClickListener(v -> onAddClick(v) );

        initAdapter();
    }

    private void initAdapter() {
        rv2.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PlantAdapter();
        rv2.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter,view,position) -> onItemClick(adapter,view,position) );
        // The adapter shows this layout while the list is empty.
        adapter.setEmptyView( R.layout.empty_ui);

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                new QMUIDialog.MessageDialogBuilder(context).
                        setTitle("提示")
                        .setMessage("确定要删除吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        }).addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The listener's adapter parameter is a wildcard type, so
                        // FieldActivity.this.adapter is used to get a typed PlantModel. position
                        // is the one captured at the long press.
                        LitePal.delete(PlantModel.class,FieldActivity.this.adapter.getItem(position).id);
                        loadPlants();
                        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }).show();
                // true marks the long press as handled.
                return true;
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAddClick(View view) {
        startActivity(new Intent(context, AddFieldActivity.class));
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedPlant=this.adapter.getItem(position);
        Intent i=new Intent(context, AddFieldActivity.class);
        i.putExtra("item",selectedPlant);
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs adapter, which initAdapter creates during initViews.
        loadPlants();
    }

    private void loadPlants() {
        // The filter matches the type text exactly, so rows of any other type never appear here.
        plants = LitePal.where("type=?", "地块").find(PlantModel.class);
        adapter.setList(plants);
    }
}
