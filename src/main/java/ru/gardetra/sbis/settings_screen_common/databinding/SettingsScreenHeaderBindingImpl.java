/*
 * Binds a HeaderVM to the header layout's single title view. setViewModel marks the binding dirty
 * and schedules a pass. executeBindings then registers the title and visibility LiveData and
 * writes their current values. A change in either LiveData comes back through onFieldChange and
 * schedules the next pass, provided a lifecycle owner is set. mDirty is the state these calls
 * share, guarded by the object lock.
 */
package ru.gardetra.sbis.settings_screen_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.settings_screen_common.BR;
import ru.gardetra.sbis.settings_screen_common.ResourceIds;
import ru.gardetra.sbis.settings_screen_common.content.TextData;
import ru.gardetra.sbis.settings_screen_common.content.common.BindingAdaptersKt;

/**
 * Binds the view model to the views: every change of a registered LiveData rebinds all of them.
 */
public class SettingsScreenHeaderBindingImpl extends SettingsScreenHeaderBinding {

  /**
   * The title view takes slot 1; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.Id.settings_screen_title, 1);
  }

  private boolean mDirty = true;

  public SettingsScreenHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 2 slots: the root and the title view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private SettingsScreenHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two LiveData slots, matching registrations 0 and 1 in executeBindings.
    super(bindingComponent, root, 2, (SbisTextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((ru.gardetra.sbis.settings_screen_common.content.header.HeaderVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.settings_screen_common.content.header.HeaderVM viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirty = true;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirty = true;
      }
      return true;
    }
    return false;
  }

  private static int intOf(@Nullable LiveData<Integer> data, int fallback) {
    Integer value = data != null ? data.getValue() : null;
    return value != null ? value : fallback;
  }

  private static void text(SbisTextView view, @Nullable LiveData<TextData> data) {
    TextData value = data != null ? data.getValue() : null;
    if (value != null) {
      BindingAdaptersKt.setText(view, value);
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared first, so a change that arrives during the pass schedules another one.
      mDirty = false;
    }
    ru.gardetra.sbis.settings_screen_common.content.header.HeaderVM viewModel = mViewModel;
    // A null view model leaves the title as it was.
    if (viewModel == null) {
      return;
    }
    updateLiveDataRegistration(0, viewModel.getTitle());
    updateLiveDataRegistration(1, viewModel.getTitleVisibility());
    // A null TextData keeps the previous text, and a null visibility hides the title with
    // View.GONE.
    text(settingsScreenTitle, viewModel.getTitle());
    settingsScreenTitle.setVisibility(intOf(viewModel.getTitleVisibility(), View.GONE));
  }
}
