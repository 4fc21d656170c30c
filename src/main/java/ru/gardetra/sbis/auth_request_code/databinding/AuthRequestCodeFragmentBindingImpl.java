/*
 * Concrete binding for the request-code fragment layout. It wires the view model's left panel
 * action to the toolbar and its focus keyboard action to the root ConstraintLayout, and forwards
 * the view model to the included fields binding. Changes are tracked in a bitmask of dirty flags
 * guarded by synchronized blocks. Setters and invalidateAll set bits and request a rebind, and
 * executeBindings reads and clears the bits, then applies only the values tied to them. The
 * included binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package ru.gardetra.sbis.auth_request_code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.auth_request_code.BR;
import ru.gardetra.sbis.auth_request_code.R;

public class AuthRequestCodeFragmentBindingImpl extends AuthRequestCodeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots are mapped: 0 is the root layout, 1 the toolbar and 2 the included fields
        // layout, which is registered here at index 2 under the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"auth_request_code_layout_fields"},
            new int[] {2},
            new int[] {R.layout.auth_request_code_layout_fields});
        // No views are looked up by id; every view comes from the binding slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuthRequestCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthRequestCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included fields binding, observed as local field 0.
        // Both guidelines are passed as null.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeLayoutFieldsBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[1]
            );
        // Registers the included binding as a child so that its changes reach onFieldChange.
        setContainedBinding(this.authRequestCodeFields);
        // Clears the tags left by inflation, which mapBindings has already used.
        this.authRequestCodeToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are dropped. 0x4 alone is
                // enough for executeBindings to rebind all values.
                mDirtyFlags = 0x4L;
        }
        authRequestCodeFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or the included binding has its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (authRequestCodeFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, so the caller can
        // tell the variable was not set.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel ViewModel) {
        // The field is written before the flag is set, so the requested rebind sees the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        authRequestCodeFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included fields binding; any other id reports no change.
                return onChangeAuthRequestCodeFields((ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeLayoutFieldsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthRequestCodeFields(ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeLayoutFieldsBinding AuthRequestCodeFields, int fieldId) {
        // Only a whole-binding change sets bit 0x1. Narrower property ids are ignored and return
        // false.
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
            // The flags are copied and cleared under the lock. A setViewModel that races with this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelLeftPanelAction = null;
        kotlin.jvm.functions.Function2<android.view.View,java.lang.Boolean,kotlin.Unit> viewModelOnFocusKeyboardAction = null;

        // 0x6 combines the viewModel bit 0x2 and the invalidate bit 0x4, so a change only in the
        // included binding (0x1) skips these reads. Example: after setViewModel the flags are 0x2,
        // and 0x2 & 0x6 = 0x2, so the actions are read.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // With a null view model both actions stay null, and those nulls are passed to
                    // the toolbar and focus adapters below.
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getLeftPanelAction() and viewModel.getOnFocusKeyboardAction()
                        viewModelLeftPanelAction = viewModel.getLeftPanelAction();
                        viewModelOnFocusKeyboardAction = viewModel.getOnFocusKeyboardAction();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The included binding receives the same view model, even when it is null.
            this.authRequestCodeFields.setViewModel(viewModel);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authRequestCodeToolbar, viewModelLeftPanelAction);
            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.setFocusChangeAction(this.mboundView0, viewModelOnFocusKeyboardAction);
        }
        // Runs the included binding's own pending bindings on every pass, whatever the flags are
        // here.
        executeBindingsOn(authRequestCodeFields);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authRequestCodeFields
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
