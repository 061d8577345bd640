/*
 * Shows articles whose title matches the "title" extra, found with
 * PlantDatabase.queryPlantsByTitle, in a single-column list with an empty-state layout. Tapping a
 * row opens that article through ArticleDetailActivity.showPlantArticle.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

import java.util.List;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.NoteAdapter;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.util.PlantDatabase;

public class SearcheActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    /**
     * Created in setupResults; onItemClick reads items from this same adapter by position.
     */
    private NoteAdapter adapter;

    private void setupResults(String keyword) {
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NoteAdapter();
        rv.setAdapter(adapter);
        // The empty layout is shown when the query returns no rows.
        adapter.setEmptyView(R.layout.empty_ui);
        List<ArticleModel> list = PlantDatabase.queryPlantsByTitle(keyword);
        adapter.setList(list);
        adapter.setOnItemClickListener((quickAdapter, view, i) -> onItemClick(quickAdapter, view, i));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        ArticleModel item = adapter.getItem(position);
        ArticleDetailActivity.showPlantArticle(context, item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_searche;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("搜索结果");
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // The search runs once when the screen opens, so a different keyword needs a new launch.
        String keyword = getIntent().getStringExtra("title");
        setupResults(keyword);
    }
}
