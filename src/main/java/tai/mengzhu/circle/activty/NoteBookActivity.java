package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.b;
import com.wehm.tjkd.vhnft.R;

import e.d.a.c.a.d.d_2;
import e.h.a.p.e_2;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.NoteContentAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.BjModel;

/**
 * Notes grid, newest first, with tap to edit, long press to delete and add_btn to create.
 */
public class NoteBookActivity extends BaseActivity {

    @BindView
    QMUITopBarLayout topbar;
    @BindView
    RecyclerView rv;
    /**
     * -1 means no add click is pending; any other value opens an empty editor.
     */
    private int pendingViewId = -1;
    private BjModel selectedNote;
    private NoteContentAdapter adapter;

    private void setupRecyclerView() {
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.addItemDecoration(new GridSpaceItemDecoration(2, e_2.a(context, 18), e_2.a(context, 20)));
        adapter = new NoteContentAdapter();
        rv.setAdapter(adapter);
        adapter.o0(R.layout.empty_ui);
        loadNotes();
        adapter.w0(new d_2() {
            @Override
            public void a(e.d.a.c.a.a<?, ?> quickAdapter, View view, int position) {
                // Records the tapped note so openEditor passes it as "item".
                selectedNote = (BjModel) adapter.Z(position);
                openEditor();
            }
        });
        adapter.y0(new e.d.a.c.a.d.e_2() {
            @Override
            public boolean a(e.d.a.c.a.a quickAdapter, View view, int position) {
                com.qmuiteam.qmui.widget.dialog.d_2<b.c_2> dialogBuilder = new b.c_2(baseActivity);
                dialogBuilder.u("提示");
                b.c_2 messageBuilder = (b.c_2) dialogBuilder;
                messageBuilder.B("确定要删除吗？");
                messageBuilder.c("取消", new com.qmuiteam.qmui.widget.dialog.c_2.b() {
                    @Override
                    public void a(b dialog, int i) {
                        dialog.dismiss();
                    }
                });
                // The delete id is looked up again from the adapter when the button is pressed, so
                // the position must still be valid then.
                messageBuilder.b(0, "删除", 2, new com.qmuiteam.qmui.widget.dialog.c_2.b() {
                    @Override
                    public void a(b dialog, int i) {
                        LitePal.delete(BjModel.class, ((BjModel) adapter.Z(position)).id);
                        loadNotes();
                        Toast.makeText(baseActivity, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });
                messageBuilder.v();
                // Returning true consumes the long press so no click follows.
                return true;
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadNotes() {
        // Highest id first, so the most recently added note comes first.
        List<BjModel> list = LitePal.order("id desc").find(BjModel.class);
        adapter.r0(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.notebook;
    }

    @Override
    protected void initViews() {
        topbar.u("笔记");
        setupRecyclerView();
        topbar.h().setOnClickListener(view -> onBackClick(view));
    }

    /**
     * A pending add wins over a selected note; both are cleared afterwards so the next open starts
     * clean.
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
        pendingViewId = view.getId();
        openEditor();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads so edits made in AddActivity show on return.
        loadNotes();
    }
}
