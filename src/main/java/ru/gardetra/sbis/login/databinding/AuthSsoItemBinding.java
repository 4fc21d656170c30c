/*
 * Abstract data-binding class for the auth_sso_item layout. It holds an image view, a name text,
 * the ConstraintLayout provider container and a bindable SsoItemVm. The static inflate and bind
 * overloads route to ViewDataBinding's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component unless one is given. setViewModel is abstract, so storing
 * mViewModel and refreshing the views is left to the concrete binding class.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm;

public abstract class AuthSsoItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView authSocialImage;

  @NonNull
  public final TextView authSocialName;

  @NonNull
  public final ConstraintLayout authSocialProvider;

  /**
   * getViewModel reads this field; it stays null until a view model is set, and setViewModel
   * accepts null.
   */
  @Bindable
  protected SsoItemVm mViewModel;

  public AuthSsoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView authSocialImage, TextView authSocialName,
      ConstraintLayout authSocialProvider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authSocialImage = authSocialImage;
    this.authSocialName = authSocialName;
    this.authSocialProvider = authSocialProvider;
  }

  public abstract void setViewModel(@Nullable SsoItemVm viewModel);

  @Nullable
  public SsoItemVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSsoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthSsoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view-binding classes, attaching here is left to inflateInternal together
    // with the chosen component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthSsoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthSsoItemBinding>inflateInternal(inflater, R.layout.auth_sso_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuthSsoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthSsoItemBinding>inflateInternal(inflater, R.layout.auth_sso_item, null, false, component);
  }

  public static AuthSsoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSsoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, hence the cast to this binding class
    // for the auth_sso_item layout id.
    return (AuthSsoItemBinding)bind(component, view, R.layout.auth_sso_item);
  }
}
