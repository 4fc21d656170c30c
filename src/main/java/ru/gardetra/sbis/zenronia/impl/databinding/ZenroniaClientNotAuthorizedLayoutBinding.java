/*
 * Gives typed access to the zenronia_client_not_authorized_layout layout. It holds final
 * references to its sign-in button, profile image, title message and the LinearLayout around that
 * message, plus a nullable ZenroNiaViewModel. Subclasses apply the model through the abstract
 * setViewModel, and getViewModel returns the stored field. Every inflate and bind overload uses
 * that one layout id through ViewDataBinding.inflateInternal or bind. When no component is given,
 * DataBindingUtil's default component is used.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.zenronia.impl.R;
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel;

public abstract class ZenroniaClientNotAuthorizedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView zenroniaButtonSignIn;

  @NonNull
  public final ShapeableImageView zenroniaNotAuthorizideProfile;

  @NonNull
  public final SbisTextView zenroniaNotAuthorizideTitleMessage;

  @NonNull
  public final LinearLayout zenroniaNotAuthorizideTitleMessageLayout;

  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected ZenroNiaViewModel mViewModel;

  /**
   * The views arrive already found; _localFieldCount is passed on to the base class as is.
   */
  public ZenroniaClientNotAuthorizedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView zenroniaButtonSignIn,
      ShapeableImageView zenroniaNotAuthorizideProfile,
      SbisTextView zenroniaNotAuthorizideTitleMessage,
      LinearLayout zenroniaNotAuthorizideTitleMessageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zenroniaButtonSignIn = zenroniaButtonSignIn;
    this.zenroniaNotAuthorizideProfile = zenroniaNotAuthorizideProfile;
    this.zenroniaNotAuthorizideTitleMessage = zenroniaNotAuthorizideTitleMessage;
    this.zenroniaNotAuthorizideTitleMessageLayout = zenroniaNotAuthorizideTitleMessageLayout;
  }

  /**
   * Each concrete subclass decides how the model is applied to the four views.
   */
  public abstract void setViewModel(@Nullable ZenroNiaViewModel viewModel);

  @Nullable
  public ZenroNiaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZenroniaClientNotAuthorizedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZenroniaClientNotAuthorizedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true it also receives the inflated
    // hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates zenronia_client_not_authorized_layout. Component may be null.
   */
  @NonNull
  @Deprecated
  public static ZenroniaClientNotAuthorizedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ZenroniaClientNotAuthorizedLayoutBinding>inflateInternal(inflater, R.layout.zenronia_client_not_authorized_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZenroniaClientNotAuthorizedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated root gets no container layout params and is not attached.
    return ViewDataBinding.<ZenroniaClientNotAuthorizedLayoutBinding>inflateInternal(inflater, R.layout.zenronia_client_not_authorized_layout, null, false, component);
  }

  public static ZenroniaClientNotAuthorizedLayoutBinding bind(@NonNull View view) {
    // Uses the default component for the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZenroniaClientNotAuthorizedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type for the not-authorized layout id.
    return (ZenroniaClientNotAuthorizedLayoutBinding)bind(component, view, R.layout.zenronia_client_not_authorized_layout);
  }
}
