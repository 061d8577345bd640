package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.b;
import com.wehm.tjkd.vhnft.R;

import lib.recycler.adapter.quick.base.BaseRecyclerAdapter;
import lib.ui.helper.util.DensityUtil;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.m;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.AnimalAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.Animal;
import tai.mengzhu.circle.entity.RefreshEvent;
import tai.mengzhu.circle.util.DateUtils2;

/**
 * Lists the stored animals newest first and lets the user feed one per day or remove it with a
 * long press.
 */
public class AnimalActivity extends BaseActivity {
    @BindView
    QMUITopBarLayout topbar;
    @BindView
    RecyclerView rv;
    private AnimalAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop;
    }

    @Override
    protected void initViews() {
        topbar.u("我的养殖");
        topbar.h().setOnClickListener(this::onBackClick);
        topbar.t("添加", R.id.topbar_right_btn).setOnClickListener(this::onAddClick);
        initRecyclerView();
    }

    private void initRecyclerView() {
        GridLayoutManager manager=new GridLayoutManager(mContext,5);
        rv.setLayoutManager(manager);
        rv.addItemDecoration(new GridSpaceItemDecoration(5, DensityUtil.dp2px(mContext, 16), DensityUtil.dp2px(mContext, 19)));
        adapter = new AnimalAdapter();
        rv.setAdapter(adapter);
        // The list is filled before the empty view is set; later reloads come through update()
        // when a RefreshEvent is posted.
        loadAnimals();
        adapter.setEmptyView(R.layout.empty_ui);
        adapter.addChildClickViewIds(R.id.btn_ws);
        adapter.setOnItemChildClickListener(this::onFeedClick);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        // The adapter is set a second time after its listeners are attached; the same instance was
        // already set above.
        rv.setAdapter(adapter);
    }

    /**
     * Runs on the main thread because it replaces the adapter's list.
     */
    @m(threadMode = ThreadMode.MAIN)
    public void update(RefreshEvent event) {
        loadAnimals();
    }


    private void onBackClick(View v) {
        finish();
    }

    private void onAddClick(View v) {
        Intent intent = new Intent(mContext, AddAnimalActivity.class);
        startActivity(intent);
    }

    /**
     * Feeding is allowed once per calendar day: a stored wsDate equal to today's date string
     * blocks a second feed, and a null wsDate means never fed.
     */
    private void onFeedClick(BaseRecyclerAdapter adapter, View view, int position) {
        Animal animal = (Animal) adapter.getItem(position);
        if (animal.wsDate != null && DateUtils2.getCurrentDate().equals(animal.wsDate)) {
            showFailTip(topbar, "今日已喂食");
        } else {
            showSuccessTip(topbar, "喂食成功");
            animal.wsDate = DateUtils2.getCurrentDate();
            // Saves by id, then redraws only this row before telling other screens to refresh.
            animal.update(animal.id);
            this.adapter.refreshItem(position);
            org.greenrobot.eventbus.c_2.c().l(new RefreshEvent());
        }
    }

    /**
     * Deletes the database row first, then removes the row from the list at the same position, so
     * both stay in step.
     */
    private void onDeleteConfirm(BaseRecyclerAdapter adapter, int position, b dialog, int which) {
        Animal animal=(Animal) adapter.getItem(position);
        animal.delete();
        this.adapter.removeAt(position);
        dialog.dismiss();
        org.greenrobot.eventbus.c_2.c().l(new RefreshEvent());
    }


    private boolean onItemLongClick(BaseRecyclerAdapter adapter, View view, int position) {
        b.c_2 builder = new b.c_2(mContext);
        builder.B("是否移除该动物");
        builder.c("取消", (dialog, which) -> dialog.dismiss());
        builder.c("确定", (dialog, which) -> onDeleteConfirm(adapter, position, dialog, which));
        builder.v();
        // Returning false leaves the long click unconsumed.
        return false;
    }

    private void loadAnimals() {
        // Ordering by "id desc" puts the most recently added animal at the top.
        List<Animal> animals = LitePal.order("id desc").find(Animal.class);
        adapter.setList(animals);
    }
}
