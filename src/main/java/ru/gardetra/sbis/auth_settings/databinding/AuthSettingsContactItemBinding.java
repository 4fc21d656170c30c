/*
 * Declares the binding type for the contact item layout. It holds final references to three text
 * views and a barrier, plus a bindable LoginSettingsContactItem view model. Each inflate or bind
 * overload that takes no component passes DataBindingUtil's default component to its sibling.
 * Those siblings end in ViewDataBinding.inflateInternal or bind with
 * R.layout.auth_settings_contact_item. A subclass supplies setViewModel.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsContactItem;

public abstract class AuthSettingsContactItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView authConfirmButton;

  @NonNull
  public final TextView authConfirmIcon;

  @NonNull
  public final TextView authContactLabel;

  @NonNull
  public final Barrier authStateBarrier;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as is, so callers must handle
   * null.
   */
  @Bindable
  protected LoginSettingsContactItem mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 3, one
   * per observable it registers.
   */
  public AuthSettingsContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authConfirmButton, TextView authConfirmIcon, TextView authContactLabel,
      Barrier authStateBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authConfirmButton = authConfirmButton;
    this.authConfirmIcon = authConfirmIcon;
    this.authContactLabel = authContactLabel;
    this.authStateBarrier = authStateBarrier;
  }

  public abstract void setViewModel(@Nullable LoginSettingsContactItem viewModel);

  @Nullable
  public LoginSettingsContactItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSettingsContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSettingsContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached, so the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<AuthSettingsContactItemBinding>inflateInternal(inflater, R.layout.auth_settings_contact_item, null, false, component);
  }

  @NonNull
  public static AuthSettingsContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthSettingsContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root, and the binding is still
    // returned.
    return ViewDataBinding.<AuthSettingsContactItemBinding>inflateInternal(inflater, R.layout.auth_settings_contact_item, root, attachToRoot, component);
  }

  public static AuthSettingsContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Everything will work correctly if you pass DataBindingComponent
   */
  @Deprecated
  public static AuthSettingsContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.auth_settings_contact_item.
    return (AuthSettingsContactItemBinding)bind(component, view, R.layout.auth_settings_contact_item);
  }
}
