/*
 * Relays adapter data events to its SbisRecyclerView, which hides the list and shows the empty
 * view when the item count is zero, and does the reverse otherwise. Moves and in-place item
 * changes keep the count and are left to the base class.
 */
package ru.gardetra.sbis.design.view_ext;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Обсервер адаптера {@link SbisRecyclerView}, обновляющий видимость пустого представления.
 */
public final class EmptyViewObserver extends RecyclerView.AdapterDataObserver {

    public final SbisRecyclerView recyclerView;

    public EmptyViewObserver(SbisRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged() {
        recyclerView.updateEmptyViewVisibility();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        recyclerView.updateEmptyViewVisibility();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        recyclerView.updateEmptyViewVisibility();
    }
}
