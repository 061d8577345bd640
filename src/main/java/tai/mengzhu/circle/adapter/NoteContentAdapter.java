/*
 * Puts each BjModel's content text into a tab3_item2 row.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wehm.tjkd.vhnft.R;

import tai.mengzhu.circle.entity.BjModel;

public class NoteContentAdapter  extends BaseQuickAdapter<BjModel, BaseViewHolder> {
    public NoteContentAdapter() {
        super(R.layout.tab3_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, BjModel item) {
        helper.setText(R.id.content,item.content);

    }
}
