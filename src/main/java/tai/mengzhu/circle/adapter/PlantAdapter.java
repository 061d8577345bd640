/*
 * Shows each PlantModel as a field_item row: Glide loads path with no placeholder, the title is
 * shown, and jisohui and shifei appear after the "面积(亩)：" and "周长(米)：" labels.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehm.tjkd.vhnft.R;

import tai.mengzhu.circle.entity.PlantModel;

public class PlantAdapter extends BaseQuickAdapter<PlantModel, BaseViewHolder> {
    public PlantAdapter() {
        super(R.layout.field_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlantModel item) {

        Glide.with(getContext()).load(item.path).into((ImageView) helper.findView(R.id.img));

        helper.setText(R.id.title, item.title);
        helper.setText(R.id.mj, "面积(亩)：" + item.jisohui);
        helper.setText(R.id.zc, "周长(米)：" + item.shifei);
    }
}
