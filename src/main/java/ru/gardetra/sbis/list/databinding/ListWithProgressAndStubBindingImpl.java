package ru.gardetra.sbis.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.list.BR;
import ru.gardetra.sbis.list.ListResourceIds;
import ru.gardetra.sbis.list.base.presentation.ListScreenVM;

/**
 * The list of list_with_progress_and_stub: its item views come from the screen's ListData; the binding hands the
 * list's page requests to the view model.
 */
public class ListWithProgressAndStubBindingImpl extends ListWithProgressAndStubBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ListResourceIds.Id.list_sbisList, 1);
    }

    // the view model's page requests, attached while a view model is set
    @Nullable
    private ru.gardetra.sbis.list.view.utils.NeedLoadMoreNotifier loadMoreNotifier;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListWithProgressAndStubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ListWithProgressAndStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ru.gardetra.sbis.list.view.SbisList) bindings[1]);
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
            setViewModel((ListScreenVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ListScreenVM ViewModel) {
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
            androidx.recyclerview.widget.RecyclerView list = this.listSbisList.getRecyclerView();
            if (loadMoreNotifier != null) {
                list.removeOnScrollListener(loadMoreNotifier);
                loadMoreNotifier = null;
            }
            if (mViewModel != null && list.getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager) {
                loadMoreNotifier = new ru.gardetra.sbis.list.view.utils.NeedLoadMoreNotifier(mViewModel,
                        (androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager());
                list.addOnScrollListener(loadMoreNotifier);
            }
        }
    }
}
