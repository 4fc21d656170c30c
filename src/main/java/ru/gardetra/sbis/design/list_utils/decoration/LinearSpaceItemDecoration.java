/*
 * Adds a fixed gap after items of a list laid out by LinearLayoutManager. The gap goes below each
 * item when the list is vertical and to the right when it is horizontal, and by default it is left
 * off the last item.
 */
package ru.gardetra.sbis.design.list_utils.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemDecoration, который добавляет отступ между элементами списка с LinearLayoutManager.
 */
public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int space;
    /**
     * False unless set, so the last adapter item gets no gap.
     */
    public boolean includeLast;

    public LinearSpaceItemDecoration(int space) {
        this.space = space;
    }

    public LinearSpaceItemDecoration(int space, boolean includeLast) {
        this(space);
        this.includeLast = includeLast;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // With any other layout manager, or none, the offsets stay at the zero the base class
        // sets.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }

        LinearLayoutManager llm = (LinearLayoutManager) parent.getLayoutManager();

        // Example: space 8 and 5 items give items 0 to 3 a gap of 8 and item 4 none.
        if (!includeLast && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            return;
        }

        if (llm.getOrientation() == LinearLayoutManager.VERTICAL) {
            outRect.bottom = space;
        } else {
            outRect.right = space;
        }
    }
}
