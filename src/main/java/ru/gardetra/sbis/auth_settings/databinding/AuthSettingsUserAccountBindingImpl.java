/*
 * Keeps the account row of the auth settings screen in step with an AccountSettingsItemVM: an
 * avatar, two text lines, an arrow widget and the enabled state of the root layout. Setting the
 * view model, or a change in any of its six observed values, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits, re-reads only the affected
 * values, re-registers observers on them and pushes the results to the views. onFieldChange is the
 * path by which observer callbacks reach the flags, using the same slot numbers 0 to 5 that
 * executeBindings registers.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ru.gardetra.sbis.auth_settings.BR;
import ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt;

public class AuthSettingsUserAccountBindingImpl extends AuthSettingsUserAccountBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending changes, guarded by synchronized(this); the meaning of each bit is listed
     * at the end of the class. It starts at -1 (every bit set), and the constructor's call to
     * invalidateAll then replaces it with 0x80.
     */
    private long mDirtyFlags = -1L; 
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Public entry point: collects the views of root into a 5-slot array (the root layout plus
     * four bound views) and hands it to the private constructor.
     */
    public AuthSettingsUserAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AuthSettingsUserAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding tracks, matching cases 0 to 5 in
        // onFieldChange; array slots 1 to 4 go to the base class as the four bound views.
        super(bindingComponent, root, 6
            , (PersonView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the tags set on these views in the layout, which were needed only to find them
        // while mapping.
        this.authSettingsUserAccountAvatar.setTag(null);
        this.authSettingsUserAccountName.setTag(null);
        this.authSettingsUserAccountSurname.setTag(null);
        this.authSettingsUserAccountWidget.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks root as belonging to this binding; invalidateAll then schedules a first pass that
        // fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every group mask tested in executeBindings
                // (0xc1 to 0xe0) contains it, so the next pass recomputes all values. Plain
                // assignment is enough because this bit already covers all the others.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter called by the data binding framework. Only BR.viewModel is accepted, and a
     * value that is not an AccountSettingsItemVM fails with ClassCastException. Returning false
     * tells the caller that this layout has no variable with that id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AccountSettingsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model without comparing it to the old one, so even setting the same instance
     * triggers a full refresh. Bit 0x40 is part of every group mask, so the next pass re-reads
     * each observable from the model and re-registers on it.
     */
    public void setViewModel(@Nullable AccountSettingsItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings, and slot n maps to bit 1<<n in
        // mDirtyFlags. Unknown slots return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTitleShown((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoData((LiveData<PhotoData>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEnabled((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSubTitleShown((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTitleShown(ObservableBoolean ViewModelIsTitleShown, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty. A notification for any other
        // field id is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, using bit 0x2; that bit leads to photoData being re-read and the
     * avatar being updated.
     */
    private boolean onChangeViewModelPhotoData(LiveData<PhotoData> ViewModelPhotoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(LiveData<Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubTitleShown(ObservableBoolean ViewModelIsSubTitleShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(LiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change reported while the views are
            // being updated sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        PhotoData viewModelPhotoDataGetValue = null;
        LiveData<PhotoData> viewModelPhotoData = null;
        ObservableBoolean viewModelIsTitleShown = null;
        String viewModelSubtitleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabledGetValue = false;
        LiveData<String> viewModelTitle = null;
        boolean viewModelIsSubTitleShownGet = false;
        Boolean viewModelIsEnabledGetValue = null;
        LiveData<Boolean> viewModelIsEnabled = null;
        boolean viewModelGetShowArrow = false;
        ObservableBoolean viewModelIsSubTitleShown = null;
        boolean viewModelIsTitleShownGet = false;
        LiveData<String> viewModelSubtitle = null;
        // Read once into a local so the whole pass works on one model even if setViewModel runs
        // meanwhile. A null model leaves every value at its default: null text and false flags.
        AccountSettingsItemVM viewModel = mViewModel;

        // 0xff covers all eight bits, and each group below tests its own bit plus 0xc0 (model
        // replaced or full refresh). For example, a title change alone sets 0x4, so only the 0xc4
        // group runs and only the surname text is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTitleShown
                        viewModelIsTitleShown = viewModel.isTitleShown();
                    }
                    // Registration runs even when the observable is null, so a replaced or null
                    // model drops the observer on the old value. Slot 0 here must match case 0 in
                    // onFieldChange.
                    updateRegistration(0, viewModelIsTitleShown);


                    if (viewModelIsTitleShown != null) {
                        // read viewModel.isTitleShown.get()
                        viewModelIsTitleShownGet = viewModelIsTitleShown.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoData
                        viewModelPhotoData = viewModel.getPhotoData();
                    }
                    updateLiveDataRegistration(1, viewModelPhotoData);


                    if (viewModelPhotoData != null) {
                        // read viewModel.photoData.getValue()
                        viewModelPhotoDataGetValue = viewModelPhotoData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGet = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsEnabled);


                    if (viewModelIsEnabled != null) {
                        // read viewModel.isEnabled.getValue()
                        viewModelIsEnabledGetValue = viewModelIsEnabled.getValue();
                    }

                // safeUnbox turns a null Boolean (no model, no LiveData, or no value yet) into
                // false, so a missing value disables the root layout.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsEnabledGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubTitleShown
                        viewModelIsSubTitleShown = viewModel.isSubTitleShown();
                    }
                    updateRegistration(4, viewModelIsSubTitleShown);


                    if (viewModelIsSubTitleShown != null) {
                        // read viewModel.isSubTitleShown.get()
                        viewModelIsSubTitleShownGet = viewModelIsSubTitleShown.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(5, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            // showArrow is a plain getter with no registered observer, so it is re-read only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowArrow()
                        viewModelGetShowArrow = viewModel.getShowArrow();
                    }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The avatar receives the current photo value, which is null while the LiveData holds
            // no value.
            this.authSettingsUserAccountAvatar.setData(viewModelPhotoDataGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The subtitle text and its visibility flag go to the name view, while the title and
            // its flag go to the surname view below.
            TextViewBindingAdapter.setText(this.authSettingsUserAccountName, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingUtilsKtKt.setNotGone(this.authSettingsUserAccountName, viewModelIsSubTitleShownGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.authSettingsUserAccountSurname, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingUtilsKtKt.setNotGone(this.authSettingsUserAccountSurname, viewModelIsTitleShownGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingKt.visibleOrGone(this.authSettingsUserAccountWidget, viewModelGetShowArrow);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The value computed in the 0xc8 group is applied to the root layout, so the whole row
            // follows viewModel.isEnabled.
            AuthDataBindingUtilsKt.zetEnable(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabledGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isTitleShown
        flag 1 (0x2L): viewModel.photoData
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.isEnabled
        flag 4 (0x10L): viewModel.isSubTitleShown
        flag 5 (0x20L): viewModel.subtitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
