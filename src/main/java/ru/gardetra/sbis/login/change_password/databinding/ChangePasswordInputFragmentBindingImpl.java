/*
 * Binds the phone layout and passes null for both guidelines. Its own dirty mask has three bits:
 * 0x1 for a whole-object change on local field 0, 0x2 for setViewModel and 0x4 for invalidateAll.
 * It sets no views itself. executeBindings forwards the model to the included
 * ChangePasswordInputFieldsBinding and then runs that binding's pending work, and invalidation,
 * pending checks and the lifecycle owner are passed down to it as well.
 */
package ru.gardetra.sbis.login.change_password.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.login.change_password.BR;
import ru.gardetra.sbis.login.change_password.R;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel;

/**
 * Привязка разметки телефона: тулбар и вложенные поля ввода, без направляющих.
 */
public class ChangePasswordInputFragmentBindingImpl extends ChangePasswordInputFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included fields binding at 1 and the toolbar at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 places the include inside the root view; its binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"change_password_input_fields"},
            new int[] {1},
            new int[] {R.layout.change_password_input_fields});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_password_toolbar, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChangePasswordInputFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChangePasswordInputFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching field 0, the only field handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , null
            , null
            , (ChangePasswordInputFieldsBinding) bindings[1]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[2]
            );
        // Makes this binding the container of the fields binding, so the fields binding's rebind
        // requests go through this one.
        setContainedBinding(this.changePasswordInputFields);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 matches the 0x6 mask, so the next pass resends the model.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding as well makes both refresh in the same pass.
        changePasswordInputFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this mask is clear.
        return changePasswordInputFields.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass hand the new model to the fields binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The fields binding gets the same owner as this one.
        changePasswordInputFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) on field 0 set bit 0x1; any other property change is
        // reported as not handled.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 or 0x4 resend the model. A lone 0x1, for example, skips this step and only runs
        // the nested pass below.
        if ((dirtyFlags & 0x6L) != 0) {
            changePasswordInputFields.setViewModel(mViewModel);
        }
        // Runs on every pass, so changes inside the nested binding are applied even when this mask
        // is zero.
        executeBindingsOn(changePasswordInputFields);
    }
}
