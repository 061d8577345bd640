/*
 * Shows the DaoShuModel rows from the database in a list with an empty view, and keeps them
 * current. initViews loads them once, then registers on the default EventBus so that every
 * RefreshEvent reloads the whole list on the main thread. DsrActivity is opened with the "which"
 * extra chosen by the button.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.CountdownAdapter;
import tai.mengzhu.circle.entity.DaoShuModel;
import tai.mengzhu.circle.entity.RefreshEvent;

/**
 * 倒数日: lists the saved countdowns and running totals, newest first; the two buttons open
 * DsrActivity with "which" 0 or 1, and the list reloads on RefreshEvent.
 */
public class CountdownActivity extends BaseActivity {
    private CountdownAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_countdown;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("倒数日");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        findViewById(R.id.btn_add).setOnClickListener(v -> openDsr(0));
        findViewById(R.id.btn_total).setOnClickListener(v -> openDsr(1));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CountdownAdapter();
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_ui);
        // The first load calls the subscriber directly; the event argument is unused, so null
        // works.
        update(null);
        EventBus.getDefault().register(this);
    }

    private void openDsr(int which) {
        startActivity(new Intent(context, DsrActivity.class).putExtra("which", which));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(RefreshEvent event) {
        adapter.setList(LitePal.order("id desc").find(DaoShuModel.class));
    }

    /**
     * Unregistering here pairs with the register in initViews, so a closed screen no longer
     * receives events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
