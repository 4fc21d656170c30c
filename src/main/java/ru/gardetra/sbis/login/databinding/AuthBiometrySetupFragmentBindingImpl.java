/*
 * Concrete binding for the biometry setup screen. mapBindings resolves the root, the included
 * fields binding, the gradient and the logo into four slots. The included binding is registered as
 * a contained binding, and invalidation, pending checks, the lifecycle owner and the view model
 * are all forwarded to it. The flags are guarded by synchronizing on this: 0x2 marks a new view
 * model, 0x4 marks invalidateAll, and 0x1 marks a whole-object change reported for the included
 * binding. executeBindings copies the view model down when needed and then runs the included
 * binding's pending work in the same pass.
 */
package ru.gardetra.sbis.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM;

/**
 * Passes the view model on to the included fields. Flags: 0x1 included fields, 0x2 viewModel,
 * 0x4 everything.
 */
public class AuthBiometrySetupFragmentBindingImpl extends AuthBiometrySetupFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: root 0, included fields 1, gradient 2, logo 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root (index 0), and its binding, built from
        // auth_biometry_setup_fields, goes into slot 1.
        sIncludes.setIncludes(0,
                new String[]{"auth_biometry_setup_fields"},
                new int[]{1},
                new int[]{R.layout.auth_biometry_setup_fields});
        sViewsWithIds = new SparseIntArray();
        // The gradient and the logo carry no expressions, so they are found by id, in slots 2 and
        // 3.
        sViewsWithIds.put(R.id.auth_gradient, 2);
        sViewsWithIds.put(R.id.auth_sbis_logo, 3);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public AuthBiometrySetupFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AuthBiometrySetupFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AuthBiometrySetupFieldsBinding) bindings[1], (View) bindings[2], (SbisLogoView) bindings[3]);
        // Registers the included binding with this one so their rebinds are coordinated through
        // this binding.
        setContainedBinding(this.authBioContent);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // A full invalidation also invalidates the included binding, so its click listeners are
        // set again on the next pass.
        authBioContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        return authBioContent.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BiometrySetupVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BiometrySetupVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass; executeBindings will hand the new view model to authBioContent.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout, so both bindings observe the same
        // lifecycle.
        authBioContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on local field 0, the included binding, sets bit
        // 0x1 and returns true. Any other combination returns false and requests nothing.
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
        // The mask 0x6 covers a new view model or a full invalidation. A change that sets only 0x1
        // leaves authBioContent's view model as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.authBioContent.setViewModel(mViewModel);
        }
        // Runs the included binding's pending work now, whether or not its view model was
        // reassigned.
        executeBindingsOn(authBioContent);
    }
}
