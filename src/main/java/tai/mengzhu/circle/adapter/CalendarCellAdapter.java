/*
 * Renders each Cell in item_tab2 as a month and day label plus one of two icons.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehm.tjkd.vhnft.R;

import tai.mengzhu.circle.entity.Cell;

public class CalendarCellAdapter extends BaseQuickAdapter<Cell, BaseViewHolder> {
    public CalendarCellAdapter() {
        super(R.layout.item_tab2);
    }

    @Override
    protected void convert(BaseViewHolder helper, Cell item) {
        // date must be hyphen-separated with at least three parts; parts 1 and 2 become month and
        // day, so "x-03-05" shows 03月05日, and fewer parts throw.
        helper.setText(R.id.date,item.date.split("-")[1]+"月"+item.date.split("-")[2]+"日");
        ImageView img = helper.findView(R.id.img);
        // Only isdk equal to 1 shows ic_ydk; any other value shows ic_wdk.
        img.setImageResource(item.getIsdk()==1?R.mipmap.ic_ydk:R.mipmap.ic_wdk);
    }
}
