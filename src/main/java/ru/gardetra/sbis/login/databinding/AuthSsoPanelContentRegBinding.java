/*
 * Declares the binding contract for the auth_sso_panel_content_reg layout, which exposes a single
 * view, authSocContainer, plus a bindable SsoVM slot. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both keyed by
 * R.layout.auth_sso_panel_content_reg, and the library returns the concrete subclass. The subclass
 * implements setViewModel, and getViewModel returns whatever was last stored.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVM;

/**
 * Data binding of the SSO panel content for registration: the container of the social network buttons.
 */
public abstract class AuthSsoPanelContentRegBinding extends ViewDataBinding {
  /**
   * Nothing in this binding adds children to the container or changes it after inflation.
   */
  @NonNull
  public final FrameLayout authSocContainer;

  @Bindable
  protected SsoVM mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected AuthSsoPanelContentRegBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout authSocContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSocContainer = authSocContainer;
  }

  public abstract void setViewModel(@Nullable SsoVM viewModel);

  @Nullable
  public SsoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSsoPanelContentRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthSsoPanelContentRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthSsoPanelContentRegBinding>inflateInternal(inflater, R.layout.auth_sso_panel_content_reg, root, attachToRoot, component);
  }

  @NonNull
  public static AuthSsoPanelContentRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthSsoPanelContentRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so attaching the view is left to the caller.
    return ViewDataBinding.<AuthSsoPanelContentRegBinding>inflateInternal(inflater, R.layout.auth_sso_panel_content_reg, null, false, component);
  }

  public static AuthSsoPanelContentRegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSsoPanelContentRegBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthSsoPanelContentRegBinding)bind(component, view, R.layout.auth_sso_panel_content_reg);
  }
}
