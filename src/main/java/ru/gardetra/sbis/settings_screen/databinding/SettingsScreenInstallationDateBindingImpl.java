/*
 * Implements the installation-date binding: it puts the model's date into the date view and its
 * accessibility text into the root's content description. Views are found through a table of ids.
 * ObservableField registrations in slots 0 and 1 keep the binding informed of changes. A dirty
 * flag, read and written under the instance lock, tracks whether a binding pass is pending;
 * executeBindings clears it first, then reads the model.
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
import ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm;

/**
 * Binds the view model to the views: every change of a registered observable rebinds all of them.
 */
public class SettingsScreenInstallationDateBindingImpl extends SettingsScreenInstallationDateBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps the two view ids to binding slots 1 and 2; slot 0 is the root.
    sViewsWithIds.put(R.id.settings_screen_installation_date, 1);
    sViewsWithIds.put(R.id.settings_screen_installation_date_title, 2);
  }

  private boolean mDirty = true;

  public SettingsScreenInstallationDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots in all: the root plus the two text views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SettingsScreenInstallationDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are kept for the two ObservableField registrations.
    super(bindingComponent, root, 2, (SbisTextView) bindings[1], (SbisTextView) bindings[2]);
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
      setViewModel((AppInstallationDateVm) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AppInstallationDateVm viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirty = true;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only an all-fields change marks the binding dirty; other field ids return false.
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
    // The field is read once, so the pass works on one model. With no model nothing is written and
    // the views keep their old content.
    AppInstallationDateVm viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // Registered on each pass, so the slot follows the field of the current model.
    updateRegistration(0, viewModel.getAppInstallationDate());
    updateRegistration(1, viewModel.getAccessibilityText());
    String date = viewModel.getAppInstallationDate().get();
    // A null date becomes empty text.
    settingsScreenInstallationDate.setText(date != null ? date : "");
    // The accessibility text is set as it is, so null clears the content description.
    getRoot().setContentDescription(viewModel.getAccessibilityText().get());
  }
}
