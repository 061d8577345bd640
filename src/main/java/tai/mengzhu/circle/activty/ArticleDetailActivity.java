package tai.mengzhu.circle.activty;

import android.content.Context;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.ArticleModel;

/**
 * TODO: shell, to be written.
 */
public class ArticleDetailActivity extends BaseActivity {
    public static void showPlantArticle(Context context, ArticleModel item) {
    }

    public static void showArticle(Context context, ArticleModel item) {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
    }
}
