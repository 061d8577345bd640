/*
 * Fills item_home rows from the ArticleModel list given to the constructor: Glide loads img into
 * the image view with a placeholder, then title and des go into their text views.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehm.tjkd.vhnft.R;

import java.util.List;

import tai.mengzhu.circle.entity.ArticleModel;

public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    /**
     * The list passed here is handed to the base adapter as its starting data, so rows follow that
     * list's entries.
     */
    public ArticleAdapter(List<ArticleModel> list) {
        super(R.layout.item_home, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {

        // The launcher icon is the placeholder while the remote image loads.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));

        helper.setText(R.id.title, item.title);

        helper.setText(R.id.des, item.des);
    }
}
