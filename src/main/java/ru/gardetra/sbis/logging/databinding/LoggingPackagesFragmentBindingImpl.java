/*
 * Concrete binding for the packages fragment, linking its enable switch to the model's logEnabled
 * LiveData. Three dirty bits drive executeBindings: 0x1 when that LiveData emits, 0x2 when a model
 * is set, and 0x4 on full invalidation. Any of the three re-reads logEnabled, re-registers it as
 * observed field 0 and updates the switch. Only 0x4 installs the switch listener, which writes
 * user toggles back into the LiveData of whichever model is current.
 */
package ru.gardetra.sbis.logging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LoggingPackagesFragmentBindingImpl extends LoggingPackagesFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 must match the casts in the private constructor: SwitchCompat, list component
    // view and FrameLayout.
    sViewsWithIds.put(ru.gardetra.sbis.logging.R.id.logging_enable_switch, 1);
    sViewsWithIds.put(ru.gardetra.sbis.logging.R.id.logging_list_component, 2);
    sViewsWithIds.put(ru.gardetra.sbis.logging.R.id.logging_floating_container, 3);
  }

  @NonNull
  private final View mboundView0;

  public LoggingPackagesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 is the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LoggingPackagesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed field 0 for the logEnabled LiveData that
    // executeBindings registers.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        , (ru.gardetra.sbis.crud3.ListComponentView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x4. That bit installs the switch listener and also falls inside the 0x7 mask,
      // so the switch state is refreshed in the same pass.
      mDirtyFlags = 0x4L;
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
    if (ru.gardetra.sbis.logging.BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass fetch the new model's LiveData but leaves the existing switch
      // listener in place.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ru.gardetra.sbis.logging.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reached when the observed LiveData (field 0) changes; bit 0x1 makes the next pass read its
    // new value.
    if (localFieldId == 0 && fieldId == ru.gardetra.sbis.logging.BR._all) {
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
    ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> logEnabled = null;
    // The 0x7 mask covers all three bits. For example, after setViewModel the flags are 0x2, so
    // this block runs and the listener block below is skipped.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        logEnabled = viewModel.getLogEnabled();
      }
      // With a null LiveData, as when there is no model, any earlier registration is dropped;
      // otherwise the new LiveData is observed as field 0.
      updateLiveDataRegistration(0, logEnabled);
      // safeUnbox turns a null Boolean into false, so no model, no LiveData or an unset value each
      // leave the switch unchecked.
      boolean checked = logEnabled != null && androidx.databinding.ViewDataBinding.safeUnbox(logEnabled.getValue());
      // Writes only when the state actually differs, so refreshing from the model does not touch
      // the switch needlessly.
      if (loggingEnableSwitch.isChecked() != checked) {
        loggingEnableSwitch.setChecked(checked);
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Installed only when 0x4 is pending, as after the constructor's invalidateAll. The callback
      // reads mViewModel at toggle time instead of capturing it, so a model set later still
      // receives the user's changes, and a null model makes the toggle do nothing.
      loggingEnableSwitch.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
          ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel model = mViewModel;
          if (model == null) return;
          java.lang.Boolean current = model.getLogEnabled().getValue();
          // Skips the write when the LiveData already holds the same value, so a change pushed
          // from the model into the switch does not echo back as a second setValue. setValue is
          // called on the main thread here, because this code runs inside the switch's callback.
          if (current == null || current != isChecked) {
            model.getLogEnabled().setValue(isChecked);
          }
        }
      });
    }
  }

  /**
   * Every bit is set until the constructor's invalidateAll replaces the flags with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
