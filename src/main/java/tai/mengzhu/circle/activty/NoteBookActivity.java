/*
 * Shows saved notes, BjModel rows with the highest id first, in a two-column grid. It opens
 * AddActivity to add or edit a note and deletes a note after a confirmation dialog. Tapping a card
 * stores it in selectedNote, and the add button stores its view id in pendingViewId. openEditor
 * reads that shared state, starts AddActivity without or with the note, then resets both.
 * loadNotes refills the adapter after each delete and on every onResume, so changes made in
 * AddActivity appear on return.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.wehm.tjkd.vhnft.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.NoteContentAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.BjModel;

public class NoteBookActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * -1 means no add request is pending; any other value makes openEditor start an empty editor
     * even if selectedNote is also set.
     */
    private int pendingViewId = -1;
    private BjModel selectedNote;
    private NoteContentAdapter adapter;

    private void setupRecyclerView() {
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // Spacing of 18dp and 20dp is converted to pixels for the screen density.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 18), QMUIDisplayHelper.dp2px(context, 20)));
        adapter = new NoteContentAdapter();
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_ui);
        // Runs before the listeners are attached; the first load only needs the adapter to exist.
        loadNotes();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                selectedNote = adapter.getItem(position);
                openEditor();
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                QMUIDialog.MessageDialogBuilder messageBuilder = new QMUIDialog.MessageDialogBuilder(baseActivity);
                messageBuilder.setTitle("提示");
                messageBuilder.setMessage("确定要删除吗？");
                messageBuilder.addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int i) {
                        dialog.dismiss();
                    }
                });
                messageBuilder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int i) {
                        // Deletes by the note's id, then reloads the whole list rather than
                        // removing a single item from the adapter.
                        LitePal.delete(BjModel.class, adapter.getItem(position).id);
                        loadNotes();
                        Toast.makeText(baseActivity, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
                messageBuilder.show();
                // Returning true consumes the long press, so it does not also fire the item click
                // and open the editor.
                return true;
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadNotes() {
        // Descending id order puts the note with the highest id first.
        List<BjModel> list = LitePal.order("id desc").find(BjModel.class);
        adapter.setList(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.notebook;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("笔记");
        setupRecyclerView();
        topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    }

    /**
     * Add takes priority over edit because the pending button id is checked first. Both fields are
     * cleared afterwards, so a later call without fresh state starts nothing.
     */
    protected void openEditor() {
        Intent intent;
        if (pendingViewId != -1) {
            intent = new Intent(context, AddActivity.class);
            startActivity(intent);
        } else if (selectedNote != null) {
            intent = new Intent(context, AddActivity.class);
            intent.putExtra("item", selectedNote);
            startActivity(intent);
        }
        pendingViewId = -1;
        selectedNote = null;
    }

    @OnClick
    public void onClick(View view) {
        // Records which view was clicked; openEditor only tests this value against -1.
        pendingViewId = view.getId();
        openEditor();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadNotes();
    }
}
