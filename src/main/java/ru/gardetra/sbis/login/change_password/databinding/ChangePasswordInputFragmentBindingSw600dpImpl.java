/*
 * Connects a constraint-layout screen, holding a top navigation toolbar, two guidelines and an
 * included input-fields layout, to a ChangePasswordViewModel. The constructor maps the inflated
 * view tree into a five-slot array, hands the typed views to the parent class and marks everything
 * dirty. setViewModel and change notices from the included binding set bits in mDirtyFlags;
 * executeBindings reads and clears those bits under the lock, then passes the view model down to
 * the included binding and runs that binding's own bindings. Lifecycle owner changes, invalidation
 * and pending checks are forwarded to the included binding as well.
 */
package ru.gardetra.sbis.login.change_password.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.login.change_password.BR;

public class ChangePasswordInputFragmentBindingSw600dpImpl extends ChangePasswordInputFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the input-fields layout, whose binding lands in slot 1 of the
        // mapped array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"change_password_input_fields"},
            new int[] {1},
            new int[] {ru.gardetra.sbis.login.change_password.R.layout.change_password_input_fields});
        // Maps view ids to array slots 2 to 4, matching the indexes the private constructor casts:
        // toolbar at 2, left guideline at 3, right guideline at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.login.change_password.R.id.change_password_toolbar, 2);
        sViewsWithIds.put(ru.gardetra.sbis.login.change_password.R.id.auth_guideline_left, 3);
        sViewsWithIds.put(ru.gardetra.sbis.login.change_password.R.id.auth_guideline_right, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ChangePasswordInputFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array: the root, the included binding and the three
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangePasswordInputFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its single field id 0 is the included
        // binding, as onFieldChange's switch shows.
        super(bindingComponent, root, 1
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (ru.gardetra.sbis.login.change_password.databinding.ChangePasswordInputFieldsBinding) bindings[1]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[2]
            );
        // Links the included binding to this one so its rebinds go through this binding.
        setContainedBinding(this.changePasswordInputFields);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass pushes the view model, even a null one,
        // into the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone satisfies the 0x6 mask in
                // executeBindings and so covers a view model change.
                mDirtyFlags = 0x4L;
        }
        changePasswordInputFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the included binding still
            // has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (changePasswordInputFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id leaves state unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a view model change for the next executeBindings pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        changePasswordInputFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChangePasswordInputFields((ru.gardetra.sbis.login.change_password.databinding.ChangePasswordInputFieldsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePasswordInputFields(ru.gardetra.sbis.login.change_password.databinding.ChangePasswordInputFieldsBinding ChangePasswordInputFields, int fieldId) {
        // Only the whole-object notice BR._all sets the bit and counts as handled; field-specific
        // notices return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means flags set while binding runs wait for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
        // 0x6 combines the view model bit 0x2 and the full-invalidate bit 0x4; e.g. after
        // setViewModel the flags are 0x2, 0x2 & 0x6 = 0x2, so the view model is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
            changePasswordInputFields.setViewModel(viewModel);
        }
        // Runs the included binding on every pass, whichever bits were set.
        executeBindingsOn(changePasswordInputFields);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
