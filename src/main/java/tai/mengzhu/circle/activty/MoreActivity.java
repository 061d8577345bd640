/*
 * Lists articles for one of six sections chosen by the int "type" extra passed to start.
 * setupContent sets the title and fetches the data for that section: from PlantDatabase for types
 * 1 and 3, and from ArticleModel's static lists otherwise. Types 1 and 3 use a two-column grid
 * with MoreAdapter and open items through showPlantArticle. Every other value uses a single-column
 * ArticleAdapter and opens items through showArticle. An unmatched type, including the -1 default,
 * leaves the title unset and shows an empty list.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.ArticleAdapter;
import tai.mengzhu.circle.adapter.MoreAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.util.PlantDatabase;

public class MoreActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * Built on every setupContent call but attached to the list only in the grid case;
     * onGridItemClick reads items from it.
     */
    private MoreAdapter adapter;

    private void setupContent(int type) {
        adapter = new MoreAdapter();
        List<ArticleModel> data = new ArrayList<>();
        switch (type) {
            case 1:
                topbar.setTitle("蔬菜百科");
                List<ArticleModel> baikeList = PlantDatabase.queryPlantsLikeType("蔬菜百科");
                // Keeps the first ten rows of the query result, indices 0 to 9.
                data = baikeList.subList(0, 10);
                break;
            case 2:
                topbar.setTitle("农业信息");
                data = ArticleModel.getTouTiao();
                break;
            case 3:
                topbar.setTitle("种植指南");
                List<ArticleModel> zhinanList = PlantDatabase.queryPlantsByType("蔬菜种植");
                // Same ten-row cut as the encyclopedia section, applied to the planting-guide
                // query.
                data = zhinanList.subList(0, 10);
                break;
            case 4:
                topbar.setTitle("防虫实录");
                data = ArticleModel.getData1();
                break;
            case 5:
                topbar.setTitle("肥料大全");
                data = ArticleModel.getData2();
                break;
            case 6:
                topbar.setTitle("养殖技术");
                data = ArticleModel.getData3();
                break;
        }
        // The layout manager, the adapter and the detail screen opened all follow this flag, so
        // moving a section between grid and list also changes which detail method handles its
        // taps.
        boolean useGrid = type == 1 || type == 3;
        if (useGrid) {
            rv.setLayoutManager(new GridLayoutManager(context, 2));
            // Spacing of 10dp and 12dp is converted to pixels for the current screen density.
            rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 12)));
            adapter.setList(data);
            adapter.setOnItemClickListener((quickAdapter, itemView, position) -> onGridItemClick(quickAdapter, itemView, position));
            rv.setAdapter(adapter);
        } else {
            rv.setLayoutManager(new LinearLayoutManager(context));
            ArticleAdapter listAdapter = new ArticleAdapter(data);
            // The lambda captures listAdapter directly, because the adapter field is not the one
            // attached in this branch.
            listAdapter.setOnItemClickListener((quickAdapter, itemView, position) -> onListItemClick(listAdapter, quickAdapter, itemView, position));
            rv.setAdapter(listAdapter);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onGridItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        ArticleModel item = adapter.getItem(position);
        ArticleDetailActivity.showPlantArticle(context, item);
    }

    private void onListItemClick(ArticleAdapter listAdapter, BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        ArticleModel item = listAdapter.getItem(position);
        ArticleDetailActivity.showArticle(context, item);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initViews() {
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // Falls back to -1 when the extra is missing, and that value matches no case in
        // setupContent.
        setupContent(getIntent().getIntExtra("type", -1));
    }
}
