/*
 * Binding holder for the base_components_item_load_more layout, whose only data is a LoadMoreVM
 * view model; it exposes no view fields. Static bind and inflate factories resolve the layout
 * through the data binding library. getViewModel reads the view model, while setting it is left to
 * a subclass through the abstract setViewModel.
 */
package ru.gardetra.sbis.base_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.base_components.R;
import ru.gardetra.sbis.base_components.adapter.vmadapter.LoadMoreVM;

public abstract class BaseComponentsItemLoadMoreBinding extends ViewDataBinding {
  /**
   * Null until a value is assigned; getViewModel returns it as is, without any copy or rebind.
   */
  @Bindable
  protected LoadMoreVM mViewModel;

  public BaseComponentsItemLoadMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Takes no views, since this class exposes none; only the observable field count is passed to
    // the base.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BaseComponentsItemLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseComponentsItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseComponentsItemLoadMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view with the load-more layout id and narrows the result to this type.
    return (BaseComponentsItemLoadMoreBinding)bind(component, view, R.layout.base_components_item_load_more);
  }

  @Deprecated
  @NonNull
  public static BaseComponentsItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BaseComponentsItemLoadMoreBinding)inflateInternal(inflater, R.layout.base_components_item_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static BaseComponentsItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseComponentsItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned item view where
    // it is needed.
    return (BaseComponentsItemLoadMoreBinding)inflateInternal(inflater, R.layout.base_components_item_load_more, null, false, component);
  }

  /**
   * Abstract: the base class holds the field but leaves storing it and any rebinding to the
   * concrete binding; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable LoadMoreVM viewModel);

  @Nullable
  public LoadMoreVM getViewModel() {
    return mViewModel;
  }
}
