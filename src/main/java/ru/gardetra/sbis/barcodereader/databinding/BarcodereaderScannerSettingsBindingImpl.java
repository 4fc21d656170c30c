/*
 * Binds a scanner settings screen to a ScannerSettingsViewState. It keeps the library and
 * autofocus radio groups, the auto-flash switch and the ML Kit hint text in step with that state,
 * and it sends the user's check changes back to it. Changes arrive through setSettings or through
 * property notifications from the registered state, and each one marks bits in mDirtyFlags.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks
 * match. Bit 0x1 means a new or wholly changed state, 0x2 the library id, 0x4 the autofocus mode,
 * 0x8 auto flash and 0x10 a full invalidation, so every mask includes 0x1 and 0x10.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.barcodereader.BR;
import ru.gardetra.sbis.barcodereader.R;
import ru.gardetra.sbis.barcodereader.viewmodel.ScannerSettingsViewState;

/**
 * Besides the bound state, the class holds only the cached listener objects and the dirty bits,
 * and every read or write of those bits is done while holding this object's lock.
 */
public class BarcodereaderScannerSettingsBindingImpl extends BarcodereaderScannerSettingsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound expressions to slots 7 to 15 of the bindings array,
     * so mapBindings can find them by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_toolbar, 7);
        sViewsWithIds.put(R.id.tv_lib_title, 8);
        sViewsWithIds.put(R.id.rb_zxing, 9);
        sViewsWithIds.put(R.id.tv_zxing_hint, 10);
        sViewsWithIds.put(R.id.tv_af_title, 11);
        sViewsWithIds.put(R.id.tv_af_continuous_hint, 12);
        sViewsWithIds.put(R.id.rb_af_compat, 13);
        sViewsWithIds.put(R.id.tv_af_hint, 14);
        sViewsWithIds.put(R.id.tv_auto_flash_title, 15);
    }
    // listeners
    private OnCheckedChangeListenerImpl mSettingsOnSelectedAfModeChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    /**
     * Each cached listener is created on the first rebind with a non-null state and then reused;
     * setValue swaps its target on every later rebind.
     */
    private OnCheckedChangeListenerImpl1 mSettingsOnAutoFlashEnabledChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl2 mSettingsOnSelectedLibraryChangedAndroidWidgetRadioGroupOnCheckedChangeListener;

    /**
     * mapBindings walks the inflated tree from root and fills a 16-slot array, and the private
     * constructor then casts each slot to its view.
     */
    public BarcodereaderScannerSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BarcodereaderScannerSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable slot, which setSettings fills as
        // local field id 0. The casts fix which slot holds which view; for example, slot 1 is
        // rgLib and slot 4 is rgAf.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[9]
            , (RadioGroup) bindings[4]
            , (RadioGroup) bindings[1]
            , (Toolbar) bindings[7]
            , (ScrollView) bindings[0]
            , (SwitchCompat) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            );
        // Clears the tags of the seven views that carry bound expressions, then tags the root with
        // this binding and schedules the first full bind through invalidateAll.
        this.rbAfContinuous.setTag(null);
        this.rbMlkit.setTag(null);
        this.rgAf.setTag(null);
        this.rgLib.setTag(null);
        this.svSettings.setTag(null);
        this.swAutoFlash.setTag(null);
        this.tvMlkitHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because 0x10 alone already matches every mask in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means work is pending, and there are no included bindings to ask as
        // well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.settings is accepted, and any other id returns false with the value ignored. A
        // value of another type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.settings == variableId) {
            setSettings((ScannerSettingsViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable ScannerSettingsViewState Settings) {
        // Registers this binding as the observer of the new state at local field 0, so its later
        // property notifications reach onFieldChange.
        updateRegistration(0, Settings);
        this.mSettings = Settings;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new state object rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settings);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. A true result tells the base class the change matters and a
        // rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((ScannerSettingsViewState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettings(ScannerSettingsViewState Settings, int fieldId) {
        // Maps each property id to its bit. For example, a selectedAfMode notification sets 0x4,
        // which matches only the 0x15 mask, so only rgAf's checked button is reset. Unknown ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedLibraryId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectedAfMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.autoFlashEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so changes flagged while this runs set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsGoogleServicesError = null;
        boolean settingsContinuousAutofocusEnabled = false;
        int settingsSelectedAfMode = 0;
        ScannerSettingsViewState settings = mSettings;
        boolean settingsMLKitEnabled = false;
        OnCheckedChangeListenerImpl settingsOnSelectedAfModeChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        int settingsSelectedLibraryId = 0;
        boolean settingsAutoFlashEnabled = false;
        OnCheckedChangeListenerImpl1 settingsOnAutoFlashEnabledChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl2 settingsOnSelectedLibraryChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;
        java.lang.String mlkitHintText = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Only with 0x1 or 0x10 set are the enabled flags, listeners and hint recomputed. A
            // single property notification, such as one for selectedLibraryId, leaves them as they
            // were.
            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null state the locals keep their defaults: null listeners, which
                    // clears them on the views, and false, which disables both radio buttons.
                    if (settings != null) {
                        // read settings.continuousAutofocusEnabled
                        settingsContinuousAutofocusEnabled = settings.isContinuousAutofocusEnabled();
                        // android:onCheckedChanged
                        if (mSettingsOnSelectedAfModeChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                                mSettingsOnSelectedAfModeChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                        }
                        // setValue points the cached listener at the current state and returns it,
                        // ready to be handed to the adapter below.
                        settingsOnSelectedAfModeChangedAndroidWidgetRadioGroupOnCheckedChangeListener = mSettingsOnSelectedAfModeChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(settings);
                        // read settings.MLKitEnabled
                        settingsMLKitEnabled = settings.isMLKitEnabled();
                        // android:onCheckedChanged
                        if (mSettingsOnAutoFlashEnabledChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                                mSettingsOnAutoFlashEnabledChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1();
                        }
                        settingsOnAutoFlashEnabledChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = mSettingsOnAutoFlashEnabledChangedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(settings);
                        // android:onCheckedChanged
                        if (mSettingsOnSelectedLibraryChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                                mSettingsOnSelectedLibraryChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl2();
                        }
                        settingsOnSelectedLibraryChangedAndroidWidgetRadioGroupOnCheckedChangeListener = mSettingsOnSelectedLibraryChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(settings);
                    }

                    // 0x40: ML Kit hint, 0x20: "not supported" hint with the error reason
                    if(settingsMLKitEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }

                // This mask matches a new state, an autofocus-mode change or a full invalidation;
                // the two checks below do the same for the library id (0x13) and auto flash
                // (0x19).
                if ((dirtyFlags & 0x15L) != 0) {
                    if (settings != null) {
                        // read settings.selectedAfMode
                        settingsSelectedAfMode = settings.getSelectedAfMode();
                    }
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (settings != null) {
                        // read settings.selectedLibraryId
                        settingsSelectedLibraryId = settings.getSelectedLibraryId();
                    }
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (settings != null) {
                        // read settings.autoFlashEnabled
                        settingsAutoFlashEnabled = settings.isAutoFlashEnabled();
                    }
                }
        }
        // 0x20 is set only inside the 0x11 branch when ML Kit is off, so the error text is read
        // only then. The not-supported string and the error are joined by plain string
        // concatenation.
        if ((dirtyFlags & 0x20L) != 0) {
            if (settings != null) {
                // read settings.googleServicesError
                settingsGoogleServicesError = settings.getGoogleServicesError();
            }
            mlkitHintText = tvMlkitHint.getResources().getString(R.string.barcodereader_mlkit_not_supported_hint) + settingsGoogleServicesError;
        }
        // When ML Kit is on, the plain hint replaces the text. Outside the 0x11 branch the text is
        // set to null, but it is not applied, since setText below also needs 0x11.
        if ((dirtyFlags & 0x11L) != 0) {
            if (settingsMLKitEnabled) {
                mlkitHintText = tvMlkitHint.getResources().getString(R.string.barcodereader_mlkit_hint);
            }
        }
        else {
            mlkitHintText = null;
        }
        // Listeners are installed before the checked states are set below, so a check change made
        // by those calls can be reported to the state's handlers.
        if ((dirtyFlags & 0x11L) != 0) {
            this.rbAfContinuous.setEnabled(settingsContinuousAutofocusEnabled);
            this.rbMlkit.setEnabled(settingsMLKitEnabled);
            RadioGroupBindingAdapter.setListeners(this.rgAf, settingsOnSelectedAfModeChangedAndroidWidgetRadioGroupOnCheckedChangeListener, null);
            RadioGroupBindingAdapter.setListeners(this.rgLib, settingsOnSelectedLibraryChangedAndroidWidgetRadioGroupOnCheckedChangeListener, null);
            CompoundButtonBindingAdapter.setListeners(this.swAutoFlash, settingsOnAutoFlashEnabledChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
            TextViewBindingAdapter.setText(this.tvMlkitHint, mlkitHintText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // With a null state this passes the default id 0.
            RadioGroupBindingAdapter.setCheckedButton(this.rgAf, settingsSelectedAfMode);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.rgLib, settingsSelectedLibraryId);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.swAutoFlash, settingsAutoFlashEnabled);
        }
    }
    // callback impls
    public static class OnCheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener{
        private ScannerSettingsViewState value;
        /**
         * Returning null for a null target lets the caller hand a null listener straight to the
         * adapter. Because a listener is installed only with a non-null target, value is set
         * whenever onCheckedChanged runs.
         */
        public OnCheckedChangeListenerImpl setValue(ScannerSettingsViewState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Forwards the group and the newly checked id to the state bound at the last rebind.
            this.value.onSelectedAfModeChanged(group, checkedId); 
        }
    }
    public static class OnCheckedChangeListenerImpl1 implements CompoundButton.OnCheckedChangeListener{
        private ScannerSettingsViewState value;
        public OnCheckedChangeListenerImpl1 setValue(ScannerSettingsViewState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Forwards the switch and its new checked value to the state bound at the last rebind.
            this.value.onAutoFlashEnabledChanged(button, isChecked); 
        }
    }
    public static class OnCheckedChangeListenerImpl2 implements RadioGroup.OnCheckedChangeListener{
        private ScannerSettingsViewState value;
        public OnCheckedChangeListenerImpl2 setValue(ScannerSettingsViewState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Forwards the library group and the newly checked id to the state bound at the last
            // rebind.
            this.value.onSelectedLibraryChanged(group, checkedId); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
