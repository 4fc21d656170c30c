/*
 * Concrete binding that feeds a ListScreenVM into the pull-to-refresh root and the included list
 * binding. Setting the view model, or a LiveData change, sets bits in mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears those bits under the object's lock and updates
 * only the views whose inputs were marked. The two swipeRefresh LiveData values are observed
 * through local field slots 0 and 1, whose changes arrive in onFieldChange. The constructor ends
 * with invalidateAll, so the first pass binds everything.
 */
package ru.gardetra.sbis.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.list.BR;
import ru.gardetra.sbis.list.ListResourceIds;
import ru.gardetra.sbis.list.base.presentation.ListScreenVM;

public class ListRefreshableListScreenBindingImpl extends ListRefreshableListScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) includes one layout, list_with_progress_and_stub, whose binding is
        // stored at index 1 of the mapped bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"list_with_progress_and_stub"},
                new int[]{1},
                new int[]{ListResourceIds.layout.list_with_progress_and_stub});
        sViewsWithIds = null;
    }

    // listeners
    private ListRefreshableListScreenBindingImpl.OnRefreshListenerImpl onRefreshListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Constructs a binding for the given views.
     *
     * @param bindingComponent The bindingComponent used by this bind operation
     * @param root             The view hierarchy that needs binding
     */
    public ListRefreshableListScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two entries, [0] the SbisPullToRefresh root and [1] the included
        // binding, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListRefreshableListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots: 0 and 1 for the swipeRefresh LiveData values and 2 for the included
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (ru.gardetra.sbis.list.databinding.ListWithProgressAndStubBinding) bindings[1]
                , (ru.gardetra.sbis.design.progress.SbisPullToRefresh) bindings[0]);
        setContainedBinding(this.listWithProgressAndStub);
        // Clears the layout tag that DataBinderMapperImpl checked; setRootTag then records this
        // binding on the root.
        this.statusRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings (0x1b, 0x19, 0x1a, 0x18) contains 0x10, so the next
            // pass rereads and sets everything.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, since it keeps its own dirty flags.
        listWithProgressAndStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listWithProgressAndStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a ListScreenVM fails the cast with ClassCastException.
            setViewModel((ListScreenVM) variable);
        } else {
            // Ids other than BR.viewModel are left unset and reported as false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListScreenVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 marks the view model itself and is in every mask of executeBindings, so a new
            // view model rereads both LiveData values and rebuilds the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData with the same owner.
        listWithProgressAndStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSwipeRefreshIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelSwipeRefreshIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeListWithProgressAndStub((ru.gardetra.sbis.list.databinding.ListWithProgressAndStubBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSwipeRefreshIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeRefreshIsVisible, int fieldId) {
        // Only a whole-object change (_all) marks flag 0x1; any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSwipeRefreshIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeRefreshIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListWithProgressAndStub(ru.gardetra.sbis.list.databinding.ListWithProgressAndStubBinding ListWithProgressAndStub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // No mask in executeBindings contains 0x4, so this bit alone changes none of the
                // view updates; the included binding is still run at the end of every pass.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes that arrive while binding set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeRefreshIsVisible0 = null;
        java.lang.Boolean viewModelSwipeRefreshIsVisibleGetValue = null;
        java.lang.Boolean viewModelSwipeRefreshIsEnabled = null;
        ru.gardetra.sbis.list.base.presentation.ListScreenVM viewModel = mViewModel;
        boolean viewModelSwipeRefreshIsEnabled1 = false;
        boolean viewModelSwipeRefreshIsVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeRefreshIsEnabled0 = null;
        ru.gardetra.sbis.list.databinding.ListRefreshableListScreenBindingImpl.OnRefreshListenerImpl viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;

        // 0x1b covers flags 0, 1, 3 and 4, so any input read below triggers this block.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.swipeRefreshIsVisible
                    viewModelSwipeRefreshIsVisible0 = viewModel.getSwipeRefreshIsVisible();
                }
                // Re-registers slot 0 with the current LiveData, which is null when there is no
                // view model, so later changes to it reach onFieldChange as local field 0.
                updateLiveDataRegistration(0, viewModelSwipeRefreshIsVisible0);


                if (viewModelSwipeRefreshIsVisible0 != null) {
                    // read viewModel.swipeRefreshIsVisible.getValue()
                    viewModelSwipeRefreshIsVisibleGetValue = viewModelSwipeRefreshIsVisible0.getValue();
                }
            }
            // safeUnbox here turns a null Boolean into false, so with no view model or no value
            // the refresh layout ends up disabled.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.swipeRefreshIsEnabled
                    viewModelSwipeRefreshIsEnabled0 = viewModel.getSwipeRefreshIsEnabled();
                }
                updateLiveDataRegistration(1, viewModelSwipeRefreshIsEnabled0);


                if (viewModelSwipeRefreshIsEnabled0 != null) {
                    // read viewModel.swipeRefreshIsEnabled.getValue()
                    viewModelSwipeRefreshIsEnabled = viewModelSwipeRefreshIsEnabled0.getValue();
                }

                // read safeUnbox(viewModel.swipeRefreshIsEnabled.getValue())
                viewModelSwipeRefreshIsEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeRefreshIsEnabled);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                // Without a view model the listener stays null; otherwise one listener object is
                // reused across passes and setValue points it at the current view model.
                if (viewModel != null) {
                    // read viewModel::showRefresh
                    viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((onRefreshListener == null) ? (onRefreshListener = new ru.gardetra.sbis.list.databinding.ListRefreshableListScreenBindingImpl.OnRefreshListenerImpl()) : onRefreshListener).setValue(viewModel));
                }
            }


            // read safeUnbox(viewModel.swipeRefreshIsVisible.getValue())
            viewModelSwipeRefreshIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeRefreshIsVisibleGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The included binding receives the same view model, possibly null.
            this.listWithProgressAndStub.setViewModel(viewModel);
            this.statusRefreshLayout.setOnRefreshListener(viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        // The refreshing value is unboxed whenever any flag in 0x1b is set but is applied only
        // here; with only 0x2 set it is a false that nothing uses.
        if ((dirtyFlags & 0x19L) != 0) {

            this.statusRefreshLayout.setRefreshing(viewModelSwipeRefreshIsVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.statusRefreshLayout.setEnabled(viewModelSwipeRefreshIsEnabled1);
        }
        // Runs the included binding's pending updates on every pass, whatever the flags.
        executeBindingsOn(listWithProgressAndStub);
    }

    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
        private ru.gardetra.sbis.list.base.presentation.ListScreenVM value;

        public OnRefreshListenerImpl setValue(ru.gardetra.sbis.list.base.presentation.ListScreenVM value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onRefresh() {
            // executeBindings calls setValue only with a non-null view model, so value is set
            // whenever this listener is installed.
            this.value.showRefresh();
        }
    }

    // flag mapping
    //   flag 0 (0x1L): viewModel.swipeRefreshIsVisible
    //   flag 1 (0x2L): viewModel.swipeRefreshIsEnabled
    //   flag 2 (0x4L): listWithProgressAndStub
    //   flag 3 (0x8L): viewModel
    //   flag 4 (0x10L): null
    // flag mapping end
}
