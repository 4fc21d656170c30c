/*
 * Concrete binding for the biometry setup fields. The constructor resolves the root LinearLayout,
 * the use button, a second button and the stub. Each rebind then sets click listeners that call
 * the view model's actions. A dirty-flag word, guarded by synchronizing on this, records what
 * changed: setViewModel ORs in bit 0x1 and invalidateAll sets 0x2. executeBindings reads and
 * clears the flags in one step before it touches any view. No observable fields are tracked, so
 * onFieldChange never asks for a rebind.
 */
package ru.gardetra.sbis.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM;

/**
 * Binds the use and skip buttons to the view model's actions. Flags: 0x1 viewModel, 0x2 everything.
 */
public class AuthBiometrySetupFieldsBindingImpl extends AuthBiometrySetupFieldsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the stub is found by resource id, and it lands in slot 3 of the bindings array;
        // slots 0 to 2 hold the tagged root and the two buttons.
        sViewsWithIds.put(R.id.auth_bio_stub, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final SbisButton mboundView2;

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces this with 0x2
     * before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AuthBiometrySetupFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: root, use button, second button and stub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AuthBiometrySetupFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StubView) bindings[3], (SbisButton) bindings[1]);
        // Clears the lookup tag the data-binding layout put on this view, which frees the tag once
        // the view is mapped.
        this.authUseBiometry.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (SbisButton) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs the bit. The all bit on its own satisfies the 0x3 mask
            // in executeBindings, so every binding is redone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable viewModel property hear about the change first. requestRebind
        // then schedules executeBindings instead of running it at once.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setViewModel that arrives during binding sets its
            // bit again, and the next pass handles it.
            mDirtyFlags = 0;
        }
        // Read once into a final local so both lambdas capture this exact instance. A later
        // setViewModel installs new listeners instead of changing these.
        final BiometrySetupVM viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the buttons without actions.
            this.authUseBiometry.setOnClickListener(viewModel == null ? null : v -> viewModel.getUseBiometryAction().invoke());
            this.mboundView2.setOnClickListener(viewModel == null ? null : v -> viewModel.getSkipAction().invoke());
        }
    }
}
