/*
 * Gives typed access to the zenronia_client_is_authorized_layout layout. It holds final references
 * to six of its views and a nullable ZenroNiaViewModel. How the model reaches the views is left to
 * subclasses through the abstract setViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. When no
 * component is passed, DataBindingUtil's default component is used, and the binding returned for
 * the layout is cast to this type.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.zenronia.impl.R;
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel;

public abstract class ZenroniaClientIsAuthorizedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView zenroniaButtonSignOut;

  @NonNull
  public final SbisTextView zenroniaClientName;

  @NonNull
  public final PersonView zenroniaClientPhoto;

  @NonNull
  public final ImageView zenroniaClientPhotoBackground;

  @NonNull
  public final SbisTextView zenroniaClientTitleCompany;

  @NonNull
  public final Flow zenroniaFlowHelper;

  /**
   * Starts as null. The subclasses in this document write it from setViewModel, and getViewModel
   * reads it back unchanged.
   */
  @Bindable
  protected ZenroNiaViewModel mViewModel;

  /**
   * The views arrive already found in the inflated hierarchy. _localFieldCount tells the base
   * class how many observable fields the subclass will track.
   */
  public ZenroniaClientIsAuthorizedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView zenroniaButtonSignOut, SbisTextView zenroniaClientName,
      PersonView zenroniaClientPhoto, ImageView zenroniaClientPhotoBackground,
      SbisTextView zenroniaClientTitleCompany, Flow zenroniaFlowHelper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zenroniaButtonSignOut = zenroniaButtonSignOut;
    this.zenroniaClientName = zenroniaClientName;
    this.zenroniaClientPhoto = zenroniaClientPhoto;
    this.zenroniaClientPhotoBackground = zenroniaClientPhotoBackground;
    this.zenroniaClientTitleCompany = zenroniaClientTitleCompany;
    this.zenroniaFlowHelper = zenroniaFlowHelper;
  }

  /**
   * The implementations shown store the model in mViewModel, mark it dirty and request a rebind,
   * so the views catch up on the next binding pass.
   */
  public abstract void setViewModel(@Nullable ZenroNiaViewModel viewModel);

  @Nullable
  public ZenroNiaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZenroniaClientIsAuthorizedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below with the default component: there is no parent and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZenroniaClientIsAuthorizedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is also added to root; with it false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component may be null. The view always comes from zenronia_client_is_authorized_layout.
   */
  @NonNull
  @Deprecated
  public static ZenroniaClientIsAuthorizedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ZenroniaClientIsAuthorizedLayoutBinding>inflateInternal(inflater, R.layout.zenronia_client_is_authorized_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZenroniaClientIsAuthorizedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ZenroniaClientIsAuthorizedLayoutBinding>inflateInternal(inflater, R.layout.zenronia_client_is_authorized_layout, null, false, component);
  }

  public static ZenroniaClientIsAuthorizedLayoutBinding bind(@NonNull View view) {
    // Uses the default component, so the binding type chosen for this layout id is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZenroniaClientIsAuthorizedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZenroniaClientIsAuthorizedLayoutBinding)bind(component, view, R.layout.zenronia_client_is_authorized_layout);
  }
}
