package ru.gardetra.sbis.design.view_ext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView, который умеет отображать и скрывать пустое состояние.
 */
public class SbisRecyclerView extends RecyclerView {

    /** Количество элементов, при котором список считается пустым. */
    public static final int EMPTY_ITEM_POSITION = 0;

    /** Представление, отображаемое вместо {@link SbisRecyclerView} в пустом состоянии. */
    @Nullable public View emptyView;

    /** Обсервер адаптера, обновляющий видимость пустого представления. */
    public final EmptyViewObserver adapterObserver = new EmptyViewObserver(this);

    public SbisRecyclerView(Context context) {
        super(context);
    }

    public SbisRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SbisRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Unregister the reused observer from the old adapter before registering it with the new one.
     * Registering an observer twice throws IllegalStateException, which would happen if the same
     * adapter were set again.
     */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterObserver);
        }
        updateEmptyViewVisibility();
    }

    /**
     * @param view Представление, отображаемое вместо {@link SbisRecyclerView} в пустом состоянии.
     */
    public void setEmptyView(@NonNull View view) {
        emptyView = view;
        updateEmptyViewVisibility();
    }

    /**
     * Does nothing until both an adapter and an empty view are set. Clearing the adapter leaves
     * both visibilities as they were. While the list is empty it hides itself with GONE.
     */
    public final void updateEmptyViewVisibility() {
        if (getAdapter() == null || emptyView == null) {
            return;
        }
        final boolean empty = getAdapter().getItemCount() == EMPTY_ITEM_POSITION;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
