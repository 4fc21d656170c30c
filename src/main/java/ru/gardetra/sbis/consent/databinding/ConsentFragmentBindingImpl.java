package ru.gardetra.sbis.consent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.consent.BR;
import ru.gardetra.sbis.consent.ConsentResourceIds;
import ru.gardetra.sbis.consent.consent.ConsentViewModel;

/**
 * consent_fragment: the toolbar's back button declines, the included consent_fields gets the view model.
 */
public class ConsentFragmentBindingImpl extends ConsentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"consent_fields"},
                new int[]{1},
                new int[]{ConsentResourceIds.layout.consent_fields});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ConsentResourceIds.id.auth_consent_sbis_toolbar, 2);
        sViewsWithIds.put(ConsentResourceIds.id.auth_guideline_left, 3);
        sViewsWithIds.put(ConsentResourceIds.id.auth_guideline_right, 4);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ConsentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConsentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (ConsentFieldsBinding) bindings[1]);
        setContainedBinding(this.consentFields);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        consentFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return consentFields.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ConsentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConsentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consentFields.setLifecycleOwner(lifecycleOwner);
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
            this.consentFields.setViewModel(mViewModel);
            BindingUtilsKtKt.setActionOnClick(this.authConsentSbisToolbar, mViewModel == null ? null : mViewModel.getToolbarAction());
        }
        executeBindingsOn(consentFields);
    }
}
