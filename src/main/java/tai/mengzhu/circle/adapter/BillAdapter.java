/*
 * Shows each JzModel as a jz_item row: title and time as given, and tvzc after a minus sign, so an
 * amount of 25 reads "-25".
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehm.tjkd.vhnft.R;

import tai.mengzhu.circle.entity.JzModel;

public class BillAdapter extends BaseQuickAdapter<JzModel, BaseViewHolder> {
    public BillAdapter() {
        super(R.layout.jz_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, JzModel item) {
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.tv_zc, "-" + item.tvzc);
        helper.setText(R.id.time, item.time);
    }
}
