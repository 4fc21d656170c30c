/*
 * Declares the views of the settings_screen_switcher layout: a nested compound-button binding for
 * the row's texts and icon, and a SwitchCompat. It also holds the SwitcherVM field that the
 * implementation fills. The static methods inflate or bind the layout with the default binding
 * component. The implementation then drives the nested binding from the same view model.
 */
package ru.gardetra.sbis.settings_screen_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.settings_screen_common.ResourceIds;
import ru.gardetra.sbis.settings_screen_common.content.switcher.SwitcherVM;

/**
 * Binding of the settings_screen_switcher layout: its views and the bound view model.
 */
public abstract class SettingsScreenSwitcherBinding extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a view; its inner views are reached through it.
   */
  @NonNull
  public final SettingsScreenCompoundButtonBinding settingsScreenContainer;

  @NonNull
  public final SwitchCompat settingsScreenSwitchView;

  @Bindable
  protected SwitcherVM mViewModel;

  public SettingsScreenSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingsScreenCompoundButtonBinding settingsScreenContainer, SwitchCompat settingsScreenSwitchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsScreenContainer = settingsScreenContainer;
    this.settingsScreenSwitchView = settingsScreenSwitchView;
  }

  @Nullable
  public SwitcherVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SwitcherVM viewModel);

  @NonNull
  public static SettingsScreenSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with its binding, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<SettingsScreenSwitcherBinding>inflateInternal(inflater, ResourceIds.layout.settings_screen_switcher, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsScreenSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root view.
    return inflate(inflater, null, false);
  }

  public static SettingsScreenSwitcherBinding bind(@NonNull View view) {
    // The cast relies on the view coming from settings_screen_switcher.
    return (SettingsScreenSwitcherBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds.layout.settings_screen_switcher);
  }
}
