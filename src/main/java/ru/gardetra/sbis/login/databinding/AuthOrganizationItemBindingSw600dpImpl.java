/*
 * Binds one SelectOrgStore.AuthOrganization onto an organization row built with data binding.
 * setViewModel stores the model, sets dirty bit 0x1 and asks for a rebind; executeBindings later
 * copies name, location, INN and KPP into the text views. It also passes whether INN and KPP are
 * non-null to setNotGone for each title and value pair. mDirtyFlags is the shared state, guarded
 * by synchronized(this); executeBindings reads and clears it before reading the model, so a change
 * that arrives during a pass sets new bits and schedules another pass.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.login.BR;

public class AuthOrganizationItemBindingSw600dpImpl extends AuthOrganizationItemBinding  {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve, and
     * fills the seven slots from the layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuthOrganizationItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array: slot 0 is the root ConstraintLayout and slots 1 to
        // 6 are the six text views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AuthOrganizationItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, which matches onFieldChange returning
        // false. The casts go by slot index, so bindings[1] is the name view, which is passed
        // last, and slots 2 to 6 go in order to location, INN title, INN value, KPP title and KPP
        // value.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        // Tags were only needed to locate views during mapBindings, so they are cleared here.
        this.authLocation.setTag(null);
        this.authOrgInnTitle.setTag(null);
        this.authOrgInnValue.setTag(null);
        this.authOrgKppTitle.setTag(null);
        this.authOrgKppValue.setTag(null);
        this.authOrgName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // invalidateAll must run after every view field is assigned, because it requests the first
        // executeBindings, which writes to those views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2L, not OR-ing, leaves only the invalidate-all bit; it falls inside
                // the 0x3 mask in executeBindings, so the next pass re-reads every property.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so callers can tell that the layout has no
     * such variable; a value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public void setViewModel(@Nullable ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.AuthOrganization viewModel) {
        // Only the flag update is inside the lock; executeBindings reads mViewModel into a local
        // after taking its flag snapshot.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so bits set by a setViewModel call during
        // this pass are not lost and lead to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.location
        java.lang.String viewModelLocation = null;
        // viewModel.kpp != null
        boolean viewModelKppJavaLangObjectNull = false;
        // viewModel.inn
        java.lang.String viewModelInn = null;
        // viewModel.inn != null
        boolean viewModelInnJavaLangObjectNull = false;
        // viewModel.name
        java.lang.String viewModelName = null;
        // viewModel.kpp
        java.lang.String viewModelKpp = null;
        // viewModel
        ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.AuthOrganization viewModel = mViewModel;



        // Mask 0x3 covers both flags; for example, after setViewModel the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the row is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and both booleans stay false, so the
                // texts are cleared and both INN and KPP pairs get false.
                if (viewModel != null) {
                    // read viewModel.inn
                    viewModelInn = viewModel.getInn();
                    // read viewModel.kpp
                    viewModelKpp = viewModel.getKpp();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                }


                // read viewModel.inn != null
                viewModelInnJavaLangObjectNull = (viewModelInn) != (null);


                // read viewModel.kpp != null
                viewModelKppJavaLangObjectNull = (viewModelKpp) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.authLocation.setText(viewModelLocation);
            // Only null counts as absent: an empty INN string still passes true to setNotGone.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authOrgInnTitle, viewModelInnJavaLangObjectNull);
            this.authOrgInnValue.setText(viewModelInn);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authOrgInnValue, viewModelInnJavaLangObjectNull);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authOrgKppTitle, viewModelKppJavaLangObjectNull);
            this.authOrgKppValue.setText(viewModelKpp);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authOrgKppValue, viewModelKppJavaLangObjectNull);
            this.authOrgName.setText(viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
