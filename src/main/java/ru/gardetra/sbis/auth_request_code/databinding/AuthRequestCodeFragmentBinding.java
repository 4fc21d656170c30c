/*
 * Base binding for the request-code fragment layout. It holds the included fields binding, two
 * optional guidelines, the toolbar and the bound RequestCodeViewModel. Static inflate and bind
 * methods load or attach R.layout.auth_request_code_fragment and return the concrete binding. The
 * view model is pushed in through setViewModel, which the subclass implements so that bindings are
 * marked dirty.
 */
package ru.gardetra.sbis.auth_request_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_request_code.R;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel;
import ru.gardetra.sbis.design.toolbar.Toolbar;

public abstract class AuthRequestCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AuthRequestCodeLayoutFieldsBinding authRequestCodeFields;

  /**
   * Nullable: the implementation in this package sets both guideline fields to null, so callers
   * must check before use.
   */
  @Nullable
  public final Guideline authRequestCodeGuidelineLeft;

  @Nullable
  public final Guideline authRequestCodeGuidelineRight;

  @NonNull
  public final Toolbar authRequestCodeToolbar;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns the value last set, or null
   * before any call.
   */
  @Bindable
  protected RequestCodeViewModel mViewModel;

  public AuthRequestCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthRequestCodeLayoutFieldsBinding authRequestCodeFields,
      Guideline authRequestCodeGuidelineLeft, Guideline authRequestCodeGuidelineRight,
      Toolbar authRequestCodeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authRequestCodeFields = authRequestCodeFields;
    this.authRequestCodeGuidelineLeft = authRequestCodeGuidelineLeft;
    this.authRequestCodeGuidelineRight = authRequestCodeGuidelineRight;
    this.authRequestCodeToolbar = authRequestCodeToolbar;
  }

  public abstract void setViewModel(@Nullable RequestCodeViewModel viewModel);

  @Nullable
  public RequestCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthRequestCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthRequestCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthRequestCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false for attach, so the returned view has no parent.
    return ViewDataBinding.<AuthRequestCodeFragmentBinding>inflateInternal(inflater, R.layout.auth_request_code_fragment, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AuthRequestCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AuthRequestCodeFragmentBinding>inflateInternal(inflater, R.layout.auth_request_code_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static AuthRequestCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthRequestCodeFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the library's bind returns this layout's binding type.
    return (AuthRequestCodeFragmentBinding)bind(bindingComponent, view, R.layout.auth_request_code_fragment);
  }
}
