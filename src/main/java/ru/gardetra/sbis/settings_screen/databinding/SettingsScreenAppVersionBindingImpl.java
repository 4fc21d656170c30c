/*
 * Implements the app-version binding: it writes the model's version into the text view and shows
 * or hides the whole root by the model's visibility. A dirty flag, guarded by the instance lock,
 * records pending work. Setters and invalidation set the flag and request a rebind, and
 * executeBindings clears it before reading the model. Two LiveData slots, 0 for the version and 1
 * for the visibility, are registered again on each pass.
 */
package ru.gardetra.sbis.settings_screen.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.settings_screen.BR;
import ru.gardetra.sbis.settings_screen.R;
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItemVM;

/**
 * Binds the view model to the views: every change of a registered observable rebinds all of them.
 */
public class SettingsScreenAppVersionBindingImpl extends SettingsScreenAppVersionBinding {

  /**
   * Left empty, so no view in this layout is looked up by id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
  }

  @NonNull
  private final SbisTextView mboundView1;

  private boolean mDirty = true;

  public SettingsScreenAppVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps two views: index 0 is the root and index 1 is the version text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private SettingsScreenAppVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two local fields match the two LiveData registrations made in executeBindings.
    super(bindingComponent, root, 2);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (SbisTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first binding pass fills the views.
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
      setViewModel((AppVersionItemVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AppVersionItemVM viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirty = true;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change reported for all fields marks the binding dirty; any other field id is ignored
    // and returns false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirty = true;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    // The field is read once, so the whole pass works on one model. With no model the pass ends
    // and the views keep their old content.
    AppVersionItemVM viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    updateLiveDataRegistration(0, viewModel.getVersion());
    updateLiveDataRegistration(1, viewModel.isVisible());
    String version = viewModel.getVersion().getValue();
    // A missing version shows as empty text instead of null.
    mboundView1.setText(version != null ? version : "");
    // Only a value of exactly true shows the root. False, or no value yet, hides it with GONE, so
    // it takes no space.
    getRoot().setVisibility(Boolean.TRUE.equals(viewModel.isVisible().getValue()) ? View.VISIBLE : View.GONE);
  }
}
