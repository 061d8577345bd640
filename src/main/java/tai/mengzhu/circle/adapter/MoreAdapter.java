/*
 * Shows each ArticleModel as a more_item row with only its image and title; Glide shows the
 * launcher icon until img loads, and des and url are not displayed here.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehm.tjkd.vhnft.R;

import tai.mengzhu.circle.entity.ArticleModel;

public class MoreAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public MoreAdapter() {
        super(R.layout.more_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {

        // The launcher icon is the placeholder for the image load.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));

        helper.setText(R.id.title, item.title);
    }
}
