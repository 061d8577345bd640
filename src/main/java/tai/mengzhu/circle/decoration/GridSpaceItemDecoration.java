package tai.mengzhu.circle.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a grid: horizontalSpacing pixels between columns and verticalSpacing pixels between rows,
 * none at the outer edges, with every column left the same width.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpaceItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position gets no spacing from here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Each item is taken to span one column, so the column is the position's remainder.
        int column = position % spanCount;
        // Each item gives up the same total width; the split moves the gaps to between columns.
        outRect.left = column * horizontalSpacing / spanCount;
        // With 3 columns and 30 px: lefts are 0, 10, 20 and rights are 20, 10, 0. Each item gives
        // up 20 px, and each inner gap is 30.
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Only the first row has no top space.
        outRect.top = position >= spanCount ? verticalSpacing : 0;
    }
}
