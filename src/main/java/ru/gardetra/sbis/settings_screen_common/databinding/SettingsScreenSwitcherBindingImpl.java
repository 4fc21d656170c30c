/*
 * Splits a SwitcherVM across two layers. This binding sets the switch's checked and enabled state
 * itself and passes the same view model to the nested compound-button binding, which fills the
 * title, summary, icon and extra. executeBindings hands the view model down and then runs the
 * nested pass in the same call, so both layers show one state. The lifecycle owner is forwarded so
 * that the nested binding's LiveData registrations are observed too.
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
public class SettingsScreenSwitcherBindingImpl extends SettingsScreenSwitcherBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The container takes slot 1 and the switch takes slot 2.
    sViewsWithIds.put(ResourceIds.Id.settings_screen_container, 1);
    sViewsWithIds.put(ResourceIds.Id.settings_screen_switch_view, 2);
  }

  private boolean mDirty = true;

  public SettingsScreenSwitcherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 3 slots: the root, the container and the switch.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SettingsScreenSwitcherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view in slot 1 is wrapped in its own SettingsScreenCompoundButtonBindingImpl rather than
    // kept as a plain view.
    super(bindingComponent, root, 2, new SettingsScreenCompoundButtonBindingImpl(bindingComponent, (View) bindings[1]), (SwitchCompat) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Makes this binding the nested one's parent, so the nested binding's rebind requests go
    // through this binding.
    setContainedBinding(this.settingsScreenContainer);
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
      setViewModel((ru.gardetra.sbis.settings_screen_common.content.switcher.SwitcherVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ru.gardetra.sbis.settings_screen_common.content.switcher.SwitcherVM viewModel) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Without this, the nested binding would have no owner and its LiveData would not be observed.
    super.setLifecycleOwner(lifecycleOwner);
    settingsScreenContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
    ru.gardetra.sbis.settings_screen_common.content.switcher.SwitcherVM viewModel = mViewModel;
    // With a null view model, the nested binding keeps its previous view model as well.
    if (viewModel == null) {
      return;
    }
    updateLiveDataRegistration(0, viewModel.isChecked());
    updateLiveDataRegistration(1, viewModel.isEnabled());
    // The nested binding takes a CompoundVM, so the switcher view model also serves as the row's
    // compound model.
    settingsScreenContainer.setViewModel(viewModel);
    // A null checked value shows the switch off.
    settingsScreenSwitchView.setChecked(Boolean.TRUE.equals(viewModel.isChecked().getValue()));
    boolean enabled = Boolean.TRUE.equals(viewModel.isEnabled().getValue());
    // The root and the switch share this flag, while the nested row applies its own isEnabled to
    // its views.
    getRoot().setEnabled(enabled);
    settingsScreenSwitchView.setEnabled(enabled);
    // Runs the nested pass now instead of waiting for its own scheduled one.
    executeBindingsOn(settingsScreenContainer);
  }
}
