/*
 * Typed holder for the single title TextView of the base_components_alert_dialog_list_item layout,
 * with static bind and inflate factories. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload
 * passes the layout id to ViewDataBinding.bind or inflateInternal and casts the result to this
 * type.
 */
package ru.gardetra.sbis.base_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.R;

public abstract class BaseComponentsAlertDialogListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseComponentsTitle;

  public BaseComponentsAlertDialogListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView baseComponentsTitle) {
    // Stores the title view that the concrete binding found in the layout; the field is declared
    // non-null, so the layout must contain that view.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseComponentsTitle = baseComponentsTitle;
  }

  public static BaseComponentsAlertDialogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseComponentsAlertDialogListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseComponentsAlertDialogListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one, then narrows the
    // result to this type.
    return (BaseComponentsAlertDialogListItemBinding)bind(component, view, R.layout.base_components_alert_dialog_list_item);
  }

  @Deprecated
  @NonNull
  public static BaseComponentsAlertDialogListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BaseComponentsAlertDialogListItemBinding)inflateInternal(inflater, R.layout.base_components_alert_dialog_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BaseComponentsAlertDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseComponentsAlertDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no layout params from a parent and is not attached,
    // so the caller must add it to a hierarchy.
    return (BaseComponentsAlertDialogListItemBinding)inflateInternal(inflater, R.layout.base_components_alert_dialog_list_item, null, false, component);
  }
}
