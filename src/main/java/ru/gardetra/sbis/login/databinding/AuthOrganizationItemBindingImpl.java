/*
 * Concrete binding for the organization list item: it maps the item's views, holds the model, and
 * copies name, location, INN and KPP into text views. Dirty flags, read and written under a lock
 * on the instance, record what changed. Setting the model or invalidating marks a flag and
 * requests a rebind. executeBindings later takes and clears the flags, then updates text and the
 * visibility of the INN and KPP rows in one pass.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.login.BR;

public class AuthOrganizationItemBindingImpl extends AuthOrganizationItemBinding {

    /**
     * Both tables are null because the item has no included layouts and no id-only views needing
     * separate lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuthOrganizationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: slot 0 is the root ConstraintLayout, slot 1 the name
        // text, slots 2 to 6 location, INN title, INN value, KPP title and KPP value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AuthOrganizationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        // Layout tags that were used to find the views are cleared once mapping is done.
        this.authLocation.setTag(null);
        this.authOrgInnTitle.setTag(null);
        this.authOrgInnValue.setTag(null);
        this.authOrgKppTitle.setTag(null);
        this.authOrgKppValue.setTag(null);
        this.authOrgName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to write every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are replaced by the invalidate-all
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.AuthOrganization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.AuthOrganization ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit: after invalidateAll then setViewModel, the
            // flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the viewModel property are notified before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set new flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.AuthOrganization viewModel = mViewModel;
        boolean viewModelInnBoolean = false;
        java.lang.String viewModelKpp = null;
        java.lang.String viewModelInn = null;
        java.lang.String viewModelLocation = null;
        boolean viewModelKppBoolean = false;
        java.lang.String viewModelName = null;

        // Mask 0x3 covers both a model change and invalidate-all, so either one recomputes all
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves every string null and both flags false, which clears all
                // texts and passes false for all four INN/KPP views.
                if (viewModel != null) {
                    viewModelInn = viewModel.getInn();
                    viewModelKpp = viewModel.getKpp();
                    viewModelName = viewModel.getName();
                    viewModelLocation = viewModel.getLocation();
                }
                // INN and KPP rows are shown only when the value is present
                viewModelInnBoolean = viewModelInn != null;
                viewModelKppBoolean = viewModelKpp != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a model with an INN but a null KPP shows the INN title and value, passes
            // false to setNotGone for both KPP views, and sets the KPP text to null.
            this.authLocation.setText(viewModelLocation);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authOrgInnTitle, viewModelInnBoolean);
            this.authOrgInnValue.setText(viewModelInn);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authOrgInnValue, viewModelInnBoolean);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authOrgKppTitle, viewModelKppBoolean);
            this.authOrgKppValue.setText(viewModelKpp);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authOrgKppValue, viewModelKppBoolean);
            this.authOrgName.setText(viewModelName);
        }
    }
    /**
     * The all-ones start value is overwritten with 0x2 by the invalidateAll call in the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
