/*
 * Opens and fills the article detail screen. A caller passes an ArticleModel through showArticle,
 * which puts it in the intent as "item", and initViews reads it back to set the title, the body
 * text and the picture. Tapping the picture hands the same img value on under "img".
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wehm.tjkd.vhnft.R;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.entity.ArticleModel;

/**
 * Shows one article from the "item" extra: title, picture and the body kept in url; tapping the
 * picture opens it in ImgDetailActivity.
 */
public class ArticleDetailActivity extends BaseActivity {
    /**
     * Same as showArticle; both open this screen with the same extra.
     */
    public static void showPlantArticle(Context context, ArticleModel item) {
        showArticle(context, item);
    }

    public static void showArticle(Context context, ArticleModel item) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        // The extra is read without a null check, so every caller must start this screen through
        // showArticle or put an "item" itself.
        ArticleModel item = (ArticleModel) getIntent().getSerializableExtra("item");
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("详情");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title)).setText(item.title);
        ((TextView) findViewById(R.id.content)).setText(item.url);
        ImageView img = findViewById(R.id.img);
        Glide.with(context).load(item.img).placeholder(R.mipmap.img_default).into(img);
        img.setOnClickListener(v -> startActivity(new Intent(context, ImgDetailActivity.class).putExtra("img", item.img)));
    }
}
