/*
 * Lists saved Animal records from LitePal in a five-column grid, highest id first, and lets the
 * user add, feed or delete them. initViews sets up the top bar and the list, then registers with
 * EventBus, and onDestroy unregisters. Feeding stores today's date on the record at most once per
 * day, and deleting asks for confirmation first. Both actions post a RefreshEvent, which also
 * reaches update here, so the whole list is read again from the database on the main thread.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.wehm.tjkd.vhnft.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.AnimalAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.Animal;
import tai.mengzhu.circle.entity.RefreshEvent;
import tai.mengzhu.circle.util.DateUtils2;

public class AnimalActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private AnimalAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("我的养殖");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topbar.addRightTextButton("添加", R.id.topbar_right_btn).setOnClickListener(this::onAddClick);
        initRecyclerView();
        EventBus.getDefault().register(this);
    }

    private void initRecyclerView() {
        // The layout manager and the spacing decoration both use a span count of 5; the two
        // spacings are 16dp and 19dp, converted to pixels for this screen.
        GridLayoutManager manager=new GridLayoutManager(mContext,5);
        rv.setLayoutManager(manager);
        rv.addItemDecoration(new GridSpaceItemDecoration(5, QMUIDisplayHelper.dp2px(mContext, 16), QMUIDisplayHelper.dp2px(mContext, 19)));
        adapter = new AnimalAdapter();
        rv.setAdapter(adapter);
        // loadAnimals calls adapter.setList, so it must run after the adapter is created; the
        // empty layout set next is what shows when the query returns no rows.
        loadAnimals();
        adapter.setEmptyView(R.layout.empty_ui);
        // Only a tap on the btn_ws view inside an item reaches onFeedClick; taps elsewhere in the
        // item do nothing here.
        adapter.addChildClickViewIds(R.id.btn_ws);
        adapter.setOnItemChildClickListener(this::onFeedClick);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        rv.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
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

    private void onFeedClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Animal animal = (Animal) adapter.getItem(position);
        // Dates are compared as the strings DateUtils2 returns, and a null wsDate means the animal
        // was never fed, so the write branch runs. A second tap on the same day matches the stored
        // string and only shows a tip.
        if (animal.wsDate != null && DateUtils2.getCurrentDate().equals(animal.wsDate)) {
            showFailTip(topbar, "今日已喂食");
        } else {
            showSuccessTip(topbar, "喂食成功");
            animal.wsDate = DateUtils2.getCurrentDate();
            // update(animal.id) saves the changed wsDate to the row with this id before the item
            // is redrawn.
            animal.update(animal.id);
            this.adapter.notifyItemChanged(position);
            EventBus.getDefault().post(new RefreshEvent());
        }
    }

    private void onDeleteConfirm(BaseQuickAdapter<?, ?> adapter, int position, QMUIDialog dialog, int which) {
        // position is the one captured at the long press, because the dialog's confirm lambda
        // closes over it.
        Animal animal=(Animal) adapter.getItem(position);
        animal.delete();
        this.adapter.removeAt(position);
        dialog.dismiss();
        EventBus.getDefault().post(new RefreshEvent());
    }


    private boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext);
        builder.setMessage("是否移除该动物");
        builder.addAction("取消", (dialog, which) -> dialog.dismiss());
        builder.addAction("确定", (dialog, which) -> onDeleteConfirm(adapter, position, dialog, which));
        builder.show();
        return false;
    }

    private void loadAnimals() {
        // Sorting by id descending puts the row with the highest id at the top of the grid.
        List<Animal> animals = LitePal.order("id desc").find(Animal.class);
        adapter.setList(animals);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
