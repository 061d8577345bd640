/*
 * Fills sx_item rows from DaoShuModel, choosing by type: type 0 counts whole days from now to
 * newTime, and type 1 shows a start and end range with item.date as the count.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehm.tjkd.vhnft.R;

import tai.mengzhu.circle.entity.DaoShuModel;
import tai.mengzhu.circle.util.DateUtils2;

public class CountdownAdapter extends BaseQuickAdapter<DaoShuModel, BaseViewHolder> {
    public CountdownAdapter() {
        super(R.layout.sx_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaoShuModel item) {
        helper.setText(R.id.title,item.title);
        // Any type other than 0 or 1 sets only the title.
        switch (item.type){
            case 0:
                helper.setText(R.id.tv,"天");
                helper.setText(R.id.date,"截止时间："+item.newTime);
                // The millisecond gap is divided by 86,400,000 and truncated, so a 36-hour gap
                // shows 1.
                long day = DateUtils2.getTimeDiff(DateUtils2.getCurrentDate(), item.newTime)/(1000*60*60*24);
                helper.setText(R.id.tv_sl,day+"");
                break;
            case 1:
                helper.setText(R.id.tv,"天");
                helper.setText(R.id.date,"起始时间："+item.newTime+"  截止时间："+item.currentTime);
                helper.setText(R.id.tv_sl,item.date);
                break;
        }
    }
}
