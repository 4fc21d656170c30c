/*
 * Declares the typed view holder for the base_components_alert_dialog_edit_text layout. It exposes
 * five views of that layout as final fields. Its static bind and inflate entry points all reach
 * the data binding library with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which are marked
 * deprecated. The concrete subclass fills the view fields by passing the views it finds to the
 * constructor.
 */
package ru.gardetra.sbis.base_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.gardetra.sbis.base_components.R;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.text_span.SbisEditText;

/**
 * Every field is final and marked non-null, so a subclass must locate each of these views in the
 * layout before calling the constructor.
 */
public abstract class BaseComponentsAlertDialogEditTextBinding extends ViewDataBinding {
  @NonNull
  public final SbisEditText baseComponentsEditText;

  @NonNull
  public final SbisLoadingIndicator baseComponentsProgressBar;

  @NonNull
  public final RelativeLayout baseComponentsProgressBarContainer;

  @NonNull
  public final TextInputLayout baseComponentsTextInputLayout;

  @NonNull
  public final TextView baseComponentsWaitingMessage;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0 because it observes none.
   */
  public BaseComponentsAlertDialogEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisEditText baseComponentsEditText,
      SbisLoadingIndicator baseComponentsProgressBar,
      RelativeLayout baseComponentsProgressBarContainer,
      TextInputLayout baseComponentsTextInputLayout, TextView baseComponentsWaitingMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseComponentsEditText = baseComponentsEditText;
    this.baseComponentsProgressBar = baseComponentsProgressBar;
    this.baseComponentsProgressBarContainer = baseComponentsProgressBarContainer;
    this.baseComponentsTextInputLayout = baseComponentsTextInputLayout;
    this.baseComponentsWaitingMessage = baseComponentsWaitingMessage;
  }

  public static BaseComponentsAlertDialogEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseComponentsAlertDialogEditTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseComponentsAlertDialogEditTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component goes first and the layout id last to ViewDataBinding.bind, and the result is
    // narrowed to this type; it wraps an already inflated view instead of inflating a new one.
    return (BaseComponentsAlertDialogEditTextBinding)bind(component, view, R.layout.base_components_alert_dialog_edit_text);
  }

  @Deprecated
  @NonNull
  public static BaseComponentsAlertDialogEditTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true; root
    // may be null, and then the view comes back detached.
    return (BaseComponentsAlertDialogEditTextBinding)inflateInternal(inflater, R.layout.base_components_alert_dialog_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static BaseComponentsAlertDialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseComponentsAlertDialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument overload with no parent and no attachment, so the
    // caller must add the returned root view to a hierarchy itself.
    return (BaseComponentsAlertDialogEditTextBinding)inflateInternal(inflater, R.layout.base_components_alert_dialog_edit_text, null, false, component);
  }
}
