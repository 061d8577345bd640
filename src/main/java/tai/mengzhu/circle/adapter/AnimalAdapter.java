/*
 * Binds each Animal to an item_animal row in a BaseQuickAdapter list: the type goes into the
 * title, Glide loads imgPath into the image view, and the count is shown after a "数量：" label.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehm.tjkd.vhnft.R;

import tai.mengzhu.circle.entity.Animal;

public class AnimalAdapter  extends BaseQuickAdapter<Animal, BaseViewHolder> {
    public AnimalAdapter() {
        super(R.layout.item_animal);
    }

    @Override
    protected void convert(BaseViewHolder helper, Animal item) {

        helper.setText(R.id.title, item.type);
        Glide.with(getContext()).load(item.imgPath).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.tv_count, "数量：" + item.count);

    }
}
