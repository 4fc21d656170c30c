/*
 * Binds a LoginSettingsContactItem to the contact item views. It tracks which inputs changed as
 * bits in mDirtyFlags. setViewModel and the observable change callbacks set bits and request a
 * rebind. executeBindings then takes and clears the mask under the lock, rereads only the values
 * whose bits are set, and re-registers the observables. It then applies the click action, the
 * visibility of button and icon, and the label text. Flags 0 to 2 mark the three observables, flag
 * 3 the view model, and flag 4 a full invalidation.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.auth_settings.BR;

public class AuthSettingsContactItemBindingImpl extends AuthSettingsContactItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the barrier is looked up by id, into slot 4 of the bindings array; mapBindings
        // fills the other slots from the layout's views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auth_state_barrier, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuthSettingsContactItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots; the private constructor's casts show slot 0 is the root
        // ConstraintLayout, 1 the label, 2 the confirm button, 3 the icon and 4 the barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AuthSettingsContactItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match the slots 0 to 2 that onFieldChange and updateRegistration use.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            );
        this.authConfirmButton.setTag(null);
        this.authConfirmIcon.setTag(null);
        this.authContactLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views are now captured, so their tags are reset; setRootTag records this binding on
        // the root view.
        setRootTag(root);
        // Sets flag 4 so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, not OR-ing, is enough: every mask tested in executeBindings (0x1f,
                // 0x19, 0x18, 0x1a, 0x1c) contains 0x10, so every branch runs.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group mask also contains 0x8, so a new view model, or null, rereads all values
            // and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 confirmButtonVisible, 1
        // contactData, 2 confirmIconVisible. True means a rebind is needed; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelContactData((ru.gardetra.sbis.login.common.utils.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmButtonVisible(androidx.databinding.ObservableBoolean ViewModelConfirmButtonVisible, int fieldId) {
        // Any fieldId other than BR._all is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactData(ru.gardetra.sbis.login.common.utils.ObservableString ViewModelContactData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmIconVisible(androidx.databinding.ObservableBoolean ViewModelConfirmIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelConfirmButtonVisibleGet = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelConfirmAction = null;
        androidx.databinding.ObservableBoolean viewModelConfirmButtonVisible = null;
        boolean viewModelConfirmIconVisibleGet = false;
        ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem viewModel = mViewModel;
        java.lang.String viewModelContactDataGet = null;
        androidx.databinding.ObservableBoolean viewModelConfirmIconVisible = null;
        ru.gardetra.sbis.login.common.utils.ObservableString viewModelContactData = null;

        // 0x1f covers all five flags, so with an empty mask nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a confirmButtonVisible change sets only 0x1. Then 0x1 & 0x19 is nonzero,
            // while the 0x18, 0x1a and 0x1c tests fail, so only the button's visibility is
            // refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmButtonVisible
                        viewModelConfirmButtonVisible = viewModel.getConfirmButtonVisible();
                    }
                    // Moves slot 0's listener to the current observable, or drops it when the view
                    // model or its field is null, so later changes reach onFieldChange(0, ...).
                    updateRegistration(0, viewModelConfirmButtonVisible);


                    // With no view model or observable, the default false is passed to the
                    // visibility adapter.
                    if (viewModelConfirmButtonVisible != null) {
                        // read viewModel.confirmButtonVisible.get()
                        viewModelConfirmButtonVisibleGet = viewModelConfirmButtonVisible.get();
                    }
            }
            // confirmAction is read as a plain value, not an observable, so only flags 3 and 4
            // (0x18) reread it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmAction
                        viewModelConfirmAction = viewModel.getConfirmAction();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactData
                        viewModelContactData = viewModel.getContactData();
                    }
                    updateRegistration(1, viewModelContactData);


                    // A null view model or field leaves the text null when it is passed to
                    // setText.
                    if (viewModelContactData != null) {
                        // read viewModel.contactData.get()
                        viewModelContactDataGet = viewModelContactData.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmIconVisible
                        viewModelConfirmIconVisible = viewModel.getConfirmIconVisible();
                    }
                    updateRegistration(2, viewModelConfirmIconVisible);


                    if (viewModelConfirmIconVisible != null) {
                        // read viewModel.confirmIconVisible.get()
                        viewModelConfirmIconVisibleGet = viewModelConfirmIconVisible.get();
                    }
            }
        }
        // Each view is written only when its group's bits are set, so a change to one observable
        // does not reset the click action or the other views.
        if ((dirtyFlags & 0x18L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authConfirmButton, viewModelConfirmAction);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.authConfirmButton, viewModelConfirmButtonVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.authConfirmIcon, viewModelConfirmIconVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authContactLabel, viewModelContactDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmButtonVisible
        flag 1 (0x2L): viewModel.contactData
        flag 2 (0x4L): viewModel.confirmIconVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
