/*
 * Abstract data-binding base for the biometry setup screen layout. It exposes the included fields
 * binding, the gradient view and the logo, and keeps the bindable view model. Its static factories
 * inflate or bind auth_biometry_setup_fragment. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. setViewModel is left abstract; the subclass forwards the value to
 * authBioContent when it rebinds.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM;

/**
 * Data binding of the biometry setup screen: gradient, logo and the included fields, which get the same view model.
 */
public abstract class AuthBiometrySetupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AuthBiometrySetupFieldsBinding authBioContent;

  @NonNull
  public final View authGradient;

  @NonNull
  public final SbisLogoView authSbisLogo;

  /**
   * Null until setViewModel runs; the subclass copies it into authBioContent during
   * executeBindings.
   */
  @Bindable
  protected BiometrySetupVM mViewModel;

  /**
   * The subclass resolves these views first and passes a local field count of 1 for the included
   * binding.
   */
  protected AuthBiometrySetupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AuthBiometrySetupFieldsBinding authBioContent, View authGradient, SbisLogoView authSbisLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authBioContent = authBioContent;
    this.authGradient = authGradient;
    this.authSbisLogo = authSbisLogo;
  }

  public abstract void setViewModel(@Nullable BiometrySetupVM viewModel);

  @Nullable
  public BiometrySetupVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthBiometrySetupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthBiometrySetupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes to ViewDataBinding unchanged along with the screen layout id.
    return ViewDataBinding.<AuthBiometrySetupFragmentBinding>inflateInternal(inflater, R.layout.auth_biometry_setup_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthBiometrySetupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthBiometrySetupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root gets no parent layout params and stays detached.
    return ViewDataBinding.<AuthBiometrySetupFragmentBinding>inflateInternal(inflater, R.layout.auth_biometry_setup_fragment, null, false, component);
  }

  public static AuthBiometrySetupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthBiometrySetupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from auth_biometry_setup_fragment.
    return (AuthBiometrySetupFragmentBinding)bind(component, view, R.layout.auth_biometry_setup_fragment);
  }
}
