/*
 * Binds each daily JwtModel from the constructor's list to an item_day row: icon, week and date
 * labels, and two temperatures with "°C" appended, getZgwd in tv_wdfrom and getZdwd in tv_wd.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehm.tjkd.vhnft.R;

import java.util.List;

import tai.mengzhu.circle.entity.JwtModel;

public class DailyWeatherAdapter extends BaseQuickAdapter<JwtModel, BaseViewHolder> {

    public DailyWeatherAdapter(List<JwtModel> list) {
        super(R.layout.item_day, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, JwtModel item) {
        // getIcnum is passed to setImageResource, so it has to be a drawable resource id.
        helper.setImageResource(R.id.iv_tq,item.getIcnum());
        helper.setText(R.id.tv_timeweek,item.getTimeweek());
        helper.setText(R.id.tv_timeday,item.getTimedate());
        helper.setText(R.id.tv_wdfrom,item.getZgwd()+"°C");
        helper.setText(R.id.tv_wd,item.getZdwd()+"°C");

    }

}
