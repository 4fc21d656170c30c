/*
 * Abstract data-binding base for the biometry setup fields layout. It exposes the stub view and
 * the use-biometry button, holds the bindable view model, and offers static factories that inflate
 * or bind the auth_biometry_setup_fields layout. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, and those hand the layout id to
 * ViewDataBinding. Subclasses must implement setViewModel, which is the only place the view model
 * reaches the views; getViewModel just reads the stored field.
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
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM;

/**
 * Data binding of the biometry setup fields: the stub and the use/skip buttons, whose clicks call the view model actions.
 */
public abstract class AuthBiometrySetupFieldsBinding extends ViewDataBinding {
  @NonNull
  public final StubView authBioStub;

  @NonNull
  public final SbisButton authUseBiometry;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected BiometrySetupVM mViewModel;

  /**
   * The views arrive already resolved by the subclass. The local field count tells ViewDataBinding
   * how many observable fields that subclass tracks.
   */
  protected AuthBiometrySetupFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount, StubView authBioStub, SbisButton authUseBiometry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authBioStub = authBioStub;
    this.authUseBiometry = authUseBiometry;
  }

  public abstract void setViewModel(@Nullable BiometrySetupVM viewModel);

  @Nullable
  public BiometrySetupVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthBiometrySetupFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthBiometrySetupFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and returns the binding created for it; the component
    // argument is passed through unchanged.
    return ViewDataBinding.<AuthBiometrySetupFieldsBinding>inflateInternal(inflater, R.layout.auth_biometry_setup_fields, root, attachToRoot, component);
  }

  @NonNull
  public static AuthBiometrySetupFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthBiometrySetupFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the new root gets no layout params from a parent and is not attached
    // anywhere.
    return ViewDataBinding.<AuthBiometrySetupFieldsBinding>inflateInternal(inflater, R.layout.auth_biometry_setup_fields, null, false, component);
  }

  public static AuthBiometrySetupFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthBiometrySetupFieldsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from the
    // auth_biometry_setup_fields layout.
    return (AuthBiometrySetupFieldsBinding)bind(component, view, R.layout.auth_biometry_setup_fields);
  }
}
