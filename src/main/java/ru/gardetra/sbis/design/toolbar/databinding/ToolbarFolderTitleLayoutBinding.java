/*
 * Base data binding type for toolbar_folder_title_layout, holding the title text view and the
 * horizontal divider. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and casts the result to this type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The data binding runtime picks the
 * concrete subclass it creates for this layout.
 */
package ru.gardetra.sbis.design.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.toolbar.R;

public abstract class ToolbarFolderTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView toolbarFolderTitle;

  @NonNull
  public final View toolbarHorizontalDivider;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass supplies the two views from
   * its mapped bindings array.
   */
  public ToolbarFolderTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView toolbarFolderTitle, View toolbarHorizontalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarFolderTitle = toolbarFolderTitle;
    this.toolbarHorizontalDivider = toolbarHorizontalDivider;
  }

  @NonNull
  public static ToolbarFolderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarFolderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attach, so the returned root is detached and has no parent layout params.
    return (ToolbarFolderTitleLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.toolbar_folder_title_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static ToolbarFolderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarFolderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // root may be null, and attachToRoot only has an effect when root is not null, as with
    // LayoutInflater.
    return (ToolbarFolderTitleLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.toolbar_folder_title_layout, root, attachToRoot, _bindingComponent);
  }

  public static ToolbarFolderTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarFolderTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the result is cast, so a binding of
    // any other type throws a ClassCastException.
    return (ToolbarFolderTitleLayoutBinding) ViewDataBinding.bind(component, view,
            R.layout.toolbar_folder_title_layout);
  }
}
