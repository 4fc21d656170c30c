/*
 * Declares the binding type for the settings fragment layout. It holds final references to the
 * contact RecyclerView, the add button, the floating panel, the top navigation view, the type
 * button and the divider, plus a bindable LoginSettingsViewModel. Each inflate or bind overload
 * without a component passes DataBindingUtil's default component on. These calls end in
 * ViewDataBinding.inflateInternal or bind with R.layout.auth_settings_fragment. setViewModel is
 * left abstract for a subclass.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public abstract class AuthSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView authContactList;

  @NonNull
  public final SbisRoundButton authSettingsAddSbisButton;

  @NonNull
  public final SbisFloatingButtonPanel authSettingsFloatingPanel;

  @NonNull
  public final SbisTopNavigationView authSettingsToolbar;

  @NonNull
  public final TextView authTypeButton;

  @NonNull
  public final View authTypeDivider;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged, so callers must expect
   * null.
   */
  @Bindable
  protected LoginSettingsViewModel mViewModel;

  /**
   * The views must be passed in this parameter order; each is stored once in a final field and
   * never reassigned.
   */
  public AuthSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView authContactList, SbisRoundButton authSettingsAddSbisButton,
      SbisFloatingButtonPanel authSettingsFloatingPanel, SbisTopNavigationView authSettingsToolbar,
      TextView authTypeButton, View authTypeDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authContactList = authContactList;
    this.authSettingsAddSbisButton = authSettingsAddSbisButton;
    this.authSettingsFloatingPanel = authSettingsFloatingPanel;
    this.authSettingsToolbar = authSettingsToolbar;
    this.authTypeButton = authTypeButton;
    this.authTypeDivider = authTypeDivider;
  }

  public abstract void setViewModel(@Nullable LoginSettingsViewModel viewModel);

  @Nullable
  public LoginSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and the
    // caller must add it to a container.
    return ViewDataBinding.<AuthSettingsFragmentBinding>inflateInternal(inflater, R.layout.auth_settings_fragment, null, false, component);
  }

  @NonNull
  public static AuthSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views are added to root, and the binding is returned either
    // way.
    return ViewDataBinding.<AuthSettingsFragmentBinding>inflateInternal(inflater, R.layout.auth_settings_fragment, root, attachToRoot, component);
  }

  public static AuthSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Everything will work correctly if you pass DataBindingComponent
   */
  @Deprecated
  public static AuthSettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.auth_settings_fragment.
    return (AuthSettingsFragmentBinding)bind(component, view, R.layout.auth_settings_fragment);
  }
}
