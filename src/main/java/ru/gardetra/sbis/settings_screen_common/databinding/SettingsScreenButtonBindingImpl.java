/*
 * Keeps the views of the settings_screen_button layout in step with an ArrowButtonVM. Six LiveData
 * values on the view model are each observed under their own local field id: right icon, counter
 * value, right icon visibility, arrow visibility, right icon size and enabled flag. A change sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits,
 * re-reads only the marked values and pushes them into the counter, the two text views and the
 * root layout. It then hands the same view model to the included compound button binding and runs
 * that binding's pass.
 */
package ru.gardetra.sbis.settings_screen_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.theme.global_variables.IconSize;
import ru.gardetra.sbis.settings_screen_common.BR;
import ru.gardetra.sbis.settings_screen_common.ResourceIds;
import ru.gardetra.sbis.settings_screen_common.content.button.arrow.ArrowButtonVM;
import ru.gardetra.sbis.settings_screen_common.content.common.BindingAdaptersKt;

public class SettingsScreenButtonBindingImpl extends SettingsScreenButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has six binding slots. The root at slot 0 includes
        // settings_screen_compound_button, whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"settings_screen_compound_button"},
                new int[]{4},
                new int[]{ResourceIds.layout.settings_screen_compound_button});
        // The barrier is found by its view id and stored at slot 5. Slots 1 to 3 hold the counter,
        // the arrow text and the icon text, as the casts in the constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Id.settings_screen_barrier, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 rightIcon, 0x2 included container, 0x4 counterValue, 0x8 rightIconVisibility, 0x10
     * arrowVisibility, 0x20 rightIconSize, 0x40 isEnabled, 0x80 new view model, 0x100 full
     * invalidation. The start value -1 marks everything dirty until the constructor's
     * invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1;

    public SettingsScreenButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a six-element array by slot. The
        // private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SettingsScreenButtonBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 7 is the count of local observable field ids, 0 to 6, that onFieldChange dispatches on.
        super(bindingComponent, root, 7
                , (Barrier) bindings[5]
                , (SettingsScreenCompoundButtonBinding) bindings[4]
                , (SbisCounter) bindings[1]
                , (SbisTextView) bindings[2]
                , (SbisTextView) bindings[3]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags used to locate the views are cleared here. setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.settingsScreenContainer);
        this.settingsScreenCounter.setTag(null);
        this.txtArrow.setTag(null);
        this.txtIcon.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, because it touches
        // settingsScreenContainer and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings (0x1fd, 0x180, 0x181 and so on) contains 0x100, so the
            // next pass re-reads every value.
            mDirtyFlags = 0x100L;
        }
        settingsScreenContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or if the included binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingsScreenContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ArrowButtonVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ArrowButtonVM ViewModel) {
        this.mViewModel = ViewModel;
        // 0x80 is in every per-value mask, so a new view model alone makes the next pass fetch and
        // re-register all six of its LiveData.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; id 1
        // belongs to the included container. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightIcon((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeSettingsScreenContainer((SettingsScreenCompoundButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCounterValue((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRightIconVisibility((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelArrowVisibility((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelRightIconSize((MutableLiveData<IconSize>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRightIcon(MutableLiveData<Integer> ViewModelRightIcon, int fieldId) {
        // A change counts only for the all-properties id, and true reports that a rebind is
        // needed. The handlers below follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bit 0x2. The included binding is refreshed by
     * executeBindingsOn at the end of that method.
     */
    private boolean onChangeSettingsScreenContainer(SettingsScreenCompoundButtonBinding SettingsScreenContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCounterValue(MutableLiveData<Integer> ViewModelCounterValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightIconVisibility(MutableLiveData<Integer> ViewModelRightIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrowVisibility(MutableLiveData<Integer> ViewModelArrowVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightIconSize(MutableLiveData<IconSize> ViewModelRightIconSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(LiveData<Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and leads to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidXDatabindingViewDatabindingAdapterViewSetTagAndroidTagViewModelUniqueId = null;
        int viewModelRightIconInt0 = 0;
        int viewModelCounterValueInt0 = 0;
        int viewModelRightIconVisibilityViewVISIBLEViewGONE0 = 0;
        int viewModelArrowVisibilityViewVISIBLEViewGONE0 = 0;
        ArrowButtonVM viewModel = mViewModel;
        boolean viewModelIsEnabledBoolean0 = false;
        ru.gardetra.sbis.design.theme.global_variables.IconSize viewModelRightIconSizeValueViewModelRightIconSize0 = null;
        androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.theme.global_variables.IconSize> viewModelRightIconSizeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCounterValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRightIconVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelArrowVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRightIcon = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnabled = null;

        // 0x1fd covers every bit except 0x2. Example: a change to rightIcon alone gives dirtyFlags
        // 0x1, and 0x1 & 0x1fd is nonzero. Only the 0x181 branch below then matches, so only
        // txtIcon's text is set.
        if ((dirtyFlags & 0x1fdL) != 0) {

            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null view model every LiveData stays null, so each value below falls
                    // back to 0, false or null.
                    if (viewModel != null) {
                        // read viewModel.uniqueId
                        androidXDatabindingViewDatabindingAdapterViewSetTagAndroidTagViewModelUniqueId = viewModel.getUniqueId();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightIcon
                        viewModelRightIcon = viewModel.getRightIcon();
                    }
                // Re-registering under id 0 moves the observer to the current LiveData, or drops
                // it when that LiveData is null. safeUnbox then turns a missing LiveData or a null
                // value into 0.
                updateLiveDataRegistration(0, viewModelRightIcon);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rightIcon.getValue())
                    viewModelRightIconInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRightIcon != null ? viewModelRightIcon.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.counterValue
                        viewModelCounterValue = viewModel.getCounterValue();
                    }
                updateLiveDataRegistration(2, viewModelCounterValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.counterValue.getValue())
                    viewModelCounterValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCounterValue != null ? viewModelCounterValue.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightIconVisibility
                        viewModelRightIconVisibility = viewModel.getRightIconVisibility();
                    }
                updateLiveDataRegistration(3, viewModelRightIconVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rightIconVisibility.getValue())
                    viewModelRightIconVisibilityViewVISIBLEViewGONE0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRightIconVisibility != null ? viewModelRightIconVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrowVisibility
                        viewModelArrowVisibility = viewModel.getArrowVisibility();
                    }
                updateLiveDataRegistration(4, viewModelArrowVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.arrowVisibility.getValue())
                    viewModelArrowVisibilityViewVISIBLEViewGONE0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelArrowVisibility != null ? viewModelArrowVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightIconSize
                        viewModelRightIconSizeValue = viewModel.getRightIconSize();
                    }
                updateLiveDataRegistration(5, viewModelRightIconSizeValue);


                    // Unlike the other values, the icon size is not unboxed. It reaches the
                    // adapter as null when the LiveData or its value is null.
                    if (viewModelRightIconSizeValue != null) {
                        // read viewModel.rightIconSize.getValue()
                        viewModelRightIconSizeValueViewModelRightIconSize0 = viewModelRightIconSizeValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
                updateLiveDataRegistration(6, viewModelIsEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnabled.getValue())
                    viewModelIsEnabledBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);
            }
        }
        // The root gets the view model's uniqueId as its tag, and the included binding gets the
        // same view model, so both switch together.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView0.setTag(androidXDatabindingViewDatabindingAdapterViewSetTagAndroidTagViewModelUniqueId);
            this.settingsScreenContainer.setViewModel(viewModel);
        }
        // A single enabled flag drives the root layout and both text views.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView0.setEnabled(viewModelIsEnabledBoolean0);
            this.txtArrow.setEnabled(viewModelIsEnabledBoolean0);
            this.txtIcon.setEnabled(viewModelIsEnabledBoolean0);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.settingsScreenCounter.setCounter(viewModelCounterValueInt0);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.txtArrow.setVisibility(viewModelArrowVisibilityViewVISIBLEViewGONE0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The int is passed to setText as is, which is 0 when the LiveData or its value is
            // null.
            this.txtIcon.setText(viewModelRightIconInt0);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.txtIcon.setVisibility(viewModelRightIconVisibilityViewVISIBLEViewGONE0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // BindingAdaptersKt.iconSize receives the size for txtIcon, which may be null.
            BindingAdaptersKt.iconSize(this.txtIcon, viewModelRightIconSizeValueViewModelRightIconSize0);
        }
        // This runs last, so the included binding sees the view model set above in the same pass.
        executeBindingsOn(settingsScreenContainer);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on so that the included binding's LiveData observations
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        settingsScreenContainer.setLifecycleOwner(lifecycleOwner);
    }
}
