/*
 * Binds the hourly JwxsModel entries given to the constructor to item_qttime rows: the icon id
 * from getIcnum, the time text, and the temperature with "°C" appended.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehm.tjkd.vhnft.R;

import java.util.List;

import tai.mengzhu.circle.entity.JwxsModel;

public class HourlyWeatherAdapter extends BaseQuickAdapter<JwxsModel, BaseViewHolder> {
    public HourlyWeatherAdapter(List<JwxsModel> list) {
        super(R.layout.item_qttime, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, JwxsModel item) {
        helper.setImageResource(R.id.iv_tq,item.getIcnum());
        helper.setText(R.id.tv_timeweek,item.getTime());
        helper.setText(R.id.tv_wd,item.getWd()+"°C");

    }

}
