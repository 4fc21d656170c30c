package ru.gardetra.sbis.settings_screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.settings_screen.BR;
import ru.gardetra.sbis.settings_screen.R;
import ru.gardetra.sbis.settings_screen.content.fragment.supportedlinks.SupportedLinksItemVM;

/**
 * Binds a supported links row: the hosts and the paths of the view model go to their two text views.
 */
public class SettingsScreenItemSupportedLinksBindingImpl extends SettingsScreenItemSupportedLinksBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.settings_supported_links_hosts, 1);
    sViewsWithIds.put(R.id.settings_supported_links_paths, 2);
  }

  private boolean mDirty = true;

  public SettingsScreenItemSupportedLinksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SettingsScreenItemSupportedLinksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SbisTextView) bindings[1], (SbisTextView) bindings[2]);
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
      setViewModel((SupportedLinksItemVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SupportedLinksItemVM viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirty = true;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    SupportedLinksItemVM viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    settingsSupportedLinksHosts.setText(viewModel.getHosts());
    settingsSupportedLinksPaths.setText(viewModel.getPaths());
  }
}
