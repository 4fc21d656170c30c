/*
 * Holds the view reference and view-model slot for a data-bound layout, while a concrete subclass
 * supplies setViewModel and the binding logic. The constructor passes the binding component, root
 * and local field count to ViewDataBinding and stores the one TextInputView.
 */
package ru.gardetra.sbis.auth_request_code.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel;
import ru.gardetra.sbis.design.view.input.text.TextInputView;

/**
 * Binding of auth_request_code_layout_fields: the recipient input fields of the request code screen.
 */
public abstract class AuthRequestCodeLayoutFieldsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputView authRequestCodeUnchangable;

  @Bindable
  protected RequestCodeViewModel mViewModel;

  protected AuthRequestCodeLayoutFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputView authRequestCodeUnchangable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authRequestCodeUnchangable = authRequestCodeUnchangable;
  }

  public abstract void setViewModel(@Nullable RequestCodeViewModel viewModel);

  /**
   * Returns null until setViewModel has stored a view model, or after it was called with null.
   */
  @Nullable
  public RequestCodeViewModel getViewModel() {
    return mViewModel;
  }
}
