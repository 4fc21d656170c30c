/*
 * Binds a SwipeMenuItemVm to one SbisTextView, the layout's root. Two dirty bits exist:
 * setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears them under
 * the lock; if either is set, it reads the label, focus, background, tint and click settings again
 * and writes them all to the view. No observable fields are tracked, so only setViewModel or
 * invalidateAll cause updates.
 */
package ru.gardetra.sbis.swipeable_layout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.swipeable_layout.BR;
import ru.gardetra.sbis.fendelix.swipeablevm.SwipeMenuItemVm;
import ru.gardetra.sbis.fendelix.swipeablevm.FendeLixBindingUtils;

@SuppressWarnings({"unchecked", "deprecation"})
public class FendeLixTextMenuItemBindingImpl extends FendeLixTextMenuItemBinding {

    // Null because the layout has no included layouts.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Null because no views besides the root need id lookups.
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Root view taken from bindings[0]; every setter in executeBindings targets it.
    @NonNull
    private final SbisTextView boundView;

    public FendeLixTextMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a one-slot array holding the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FendeLixTextMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local slots: nothing observable is registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.boundView = (SbisTextView) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        // The first pass writes every property, even when no view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-invalidation bit, and the mask 0x3 in executeBindings covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SwipeMenuItemVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SwipeMenuItemVm ViewModel) {
        // Written before the bit, so a pass that takes the bit also sees the new reference.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 & 0x3 = 1, so a new reference rebinds every property, not one property at a
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes a setViewModel call during the pass leave its bit for
            // another pass.
            mDirtyFlags = 0;
        }
        SwipeMenuItemVm viewModel = mViewModel;
        boolean booleanValueIsClickPostponedUntilMenuClosedViewModel = false;
        boolean booleanValueIsBackgroundTintEnabledViewModel = false;
        String viewModelLabel = null;
        Integer integerValue = null;
        boolean booleanValueFocusable = false;
        Runnable viewModelClickAction = null;
        Function1<View, Unit> viewModelViewClickAction = null;
        int colorValueBackgroundViewBackgroundViewModel = 0;

        // Either bit triggers the same full read; with a null view model the defaults stay: null
        // label, false flags, null actions.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelLabel = viewModel.getLabel();
                    booleanValueFocusable = viewModel.isFocusable();
                    viewModelViewClickAction = viewModel.getViewClickAction();
                    booleanValueIsClickPostponedUntilMenuClosedViewModel = viewModel.isClickPostponedUntilMenuClosed();
                    integerValue = viewModel.getBackground();
                    booleanValueIsBackgroundTintEnabledViewModel = viewModel.isBackgroundTintEnabled();
                    viewModelClickAction = viewModel.getClickAction();
                }
                // safeUnbox maps a null Integer to 0, so a missing background gives colour 0.
                colorValueBackgroundViewBackgroundViewModel = ViewDataBinding.safeUnbox(integerValue);
        }
        // Same mask as the read, so only values just computed are applied; the label becomes the
        // view's text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.boundView.setFocusable(booleanValueFocusable);
            this.boundView.setText(viewModelLabel);
            this.boundView.setBackgroundColor(colorValueBackgroundViewBackgroundViewModel);
            FendeLixBindingUtils.enableSwipeMenuItemBackgroundTint(this.boundView, booleanValueIsBackgroundTintEnabledViewModel);
            // Both click actions and the postpone flag are passed together, so the listener is
            // rebuilt from one snapshot.
            FendeLixBindingUtils.setSwipeMenuItemClickListener(this.boundView, viewModelClickAction, viewModelViewClickAction,
                    booleanValueIsClickPostponedUntilMenuClosedViewModel);
        }
    }

    // Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2.
    private long mDirtyFlags = -1L;
}
