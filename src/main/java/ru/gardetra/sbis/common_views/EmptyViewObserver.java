package ru.gardetra.sbis.common_views;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Оберсвер для наблюдения изменений данных.
 * <br>
 * При их изменении, вызывает для отображения пустого состояния в {@link RecyclerView}.
 */
public final class EmptyViewObserver extends RecyclerView.AdapterDataObserver {

    /**
     * Keeps a strong reference to the list so its empty state can be refreshed on each change.
     */
    public final RecyclerViewWithEmptyView recyclerView;

    /**
     * Создание экземпляра.
     *
     * @param view Родительский листинг для пустого состояния.
     */
    public EmptyViewObserver(RecyclerViewWithEmptyView view) {
        super();
        this.recyclerView = view;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        // Only onChanged, range inserts and range removes refresh the empty view. Range changes
        // and moves keep the base class behaviour.
        recyclerView.updateEmptyView();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        recyclerView.updateEmptyView();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        recyclerView.updateEmptyView();
    }
}
