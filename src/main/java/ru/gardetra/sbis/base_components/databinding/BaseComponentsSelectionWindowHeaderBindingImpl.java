package ru.gardetra.sbis.base_components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.base_components.BR;
import ru.gardetra.sbis.base_components.R;
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem;

/**
 * base_components_selection_window_header: the header's title goes to the scrolling label.
 */
public class BaseComponentsSelectionWindowHeaderBindingImpl extends BaseComponentsSelectionWindowHeaderBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_components_arrow_back, 1);
        sViewsWithIds.put(R.id.base_components_back_click_area, 2);
        sViewsWithIds.put(R.id.base_components_button, 3);
        sViewsWithIds.put(R.id.base_components_counter, 4);
        sViewsWithIds.put(R.id.base_components_filter_label, 5);
        sViewsWithIds.put(R.id.base_components_icon, 6);
        sViewsWithIds.put(R.id.base_components_icon_button, 7);
        sViewsWithIds.put(R.id.base_components_scrollable_label, 8);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public BaseComponentsSelectionWindowHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private BaseComponentsSelectionWindowHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
                , (View) bindings[2]
                , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[3]
                , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
                , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
                , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
                , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
                , (ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FilterWindowHeaderItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FilterWindowHeaderItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.baseComponentsScrollableLabel.setText(mViewModel == null ? null : mViewModel.getTitle());
        }
    }
}
