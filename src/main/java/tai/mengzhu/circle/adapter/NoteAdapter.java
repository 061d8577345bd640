/*
 * Shows each ArticleModel as a note_item row: Glide loads img into the image view with a
 * placeholder, and title and des fill their text views; the adapter starts with no list.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehm.tjkd.vhnft.R;

import tai.mengzhu.circle.entity.ArticleModel;

public class NoteAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public NoteAdapter() {
        super(R.layout.note_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        // The launcher icon is the placeholder for the image load.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));

        helper.setText(R.id.title, item.title);

        helper.setText(R.id.des, item.des);
    }
}
