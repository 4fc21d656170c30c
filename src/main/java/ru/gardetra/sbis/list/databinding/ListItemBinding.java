/*
 * Abstract binding for the list_item layout, with static factories that inflate the layout or bind
 * an existing view. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * ListResourceIds.layout.list_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package ru.gardetra.sbis.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.list.ListResourceIds;

public abstract class ListItemBinding extends ViewDataBinding {
  /**
   * Typed as Object, so any value can be held; getViewModel returns it unchanged, and assigning it
   * is left to the concrete subclass's setViewModel.
   */
  @Bindable
  protected Object mViewModel;

  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBinding>inflateInternal(inflater, ListResourceIds.layout.list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result to any view.
    return ViewDataBinding.<ListItemBinding>inflateInternal(inflater, ListResourceIds.layout.list_item, null, false, component);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The bind call goes through the data binder mappers; for this layout DataBinderMapperImpl
    // builds a ListItemBindingImpl only when the view's tag is "layout/list_item_0", and throws
    // otherwise.
    return (ListItemBinding)bind(component, view, ListResourceIds.layout.list_item);
  }

  public static ListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
