/*
 * Binding holder for the base_components_selection_window_header layout: eight header views are
 * exposed as final fields, and a FilterWindowHeaderItem serves as the view model. The concrete
 * binding passes the views to the constructor and implements setViewModel, while getViewModel
 * returns the protected @Bindable field. Static bind and inflate factories reach the data binding
 * library with the layout id; the short forms supply DataBindingUtil.getDefaultComponent().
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
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView;

/**
 * Most exposed views are SbisTextView, but baseComponentsBackClickArea is typed as a plain View,
 * so only View methods are available on it without a cast.
 */
public abstract class BaseComponentsSelectionWindowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView baseComponentsArrowBack;

  @NonNull
  public final View baseComponentsBackClickArea;

  @NonNull
  public final SbisButton baseComponentsButton;

  @NonNull
  public final SbisTextView baseComponentsCounter;

  @NonNull
  public final SbisTextView baseComponentsFilterLabel;

  @NonNull
  public final SbisTextView baseComponentsIcon;

  @NonNull
  public final SbisTextView baseComponentsIconButton;

  @NonNull
  public final AutoScrollSingleLineTextView baseComponentsScrollableLabel;

  /**
   * Null until assigned; reading it through getViewModel does not start a rebind.
   */
  @Bindable
  protected FilterWindowHeaderItem mViewModel;

  /**
   * The arguments after _localFieldCount are assigned in the same order to the fields below;
   * swapping two SbisTextView arguments would still compile but would connect the wrong views.
   */
  public BaseComponentsSelectionWindowHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView baseComponentsArrowBack, View baseComponentsBackClickArea,
      SbisButton baseComponentsButton, SbisTextView baseComponentsCounter,
      SbisTextView baseComponentsFilterLabel, SbisTextView baseComponentsIcon,
      SbisTextView baseComponentsIconButton,
      AutoScrollSingleLineTextView baseComponentsScrollableLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseComponentsArrowBack = baseComponentsArrowBack;
    this.baseComponentsBackClickArea = baseComponentsBackClickArea;
    this.baseComponentsButton = baseComponentsButton;
    this.baseComponentsCounter = baseComponentsCounter;
    this.baseComponentsFilterLabel = baseComponentsFilterLabel;
    this.baseComponentsIcon = baseComponentsIcon;
    this.baseComponentsIconButton = baseComponentsIconButton;
    this.baseComponentsScrollableLabel = baseComponentsScrollableLabel;
  }

  public static BaseComponentsSelectionWindowHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseComponentsSelectionWindowHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseComponentsSelectionWindowHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view rather than inflating a new one, then narrows the result to this
    // header type.
    return (BaseComponentsSelectionWindowHeaderBinding)bind(component, view, R.layout.base_components_selection_window_header);
  }

  @Deprecated
  @NonNull
  public static BaseComponentsSelectionWindowHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot set to true the inflated header is added to root; with false, root only
    // supplies layout params, and only when it is not null.
    return (BaseComponentsSelectionWindowHeaderBinding)inflateInternal(inflater, R.layout.base_components_selection_window_header, root, attachToRoot, component);
  }

  @NonNull
  public static BaseComponentsSelectionWindowHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseComponentsSelectionWindowHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the header root gets no layout params from a parent and is not attached to
    // any hierarchy.
    return (BaseComponentsSelectionWindowHeaderBinding)inflateInternal(inflater, R.layout.base_components_selection_window_header, null, false, component);
  }

  @Nullable
  public FilterWindowHeaderItem getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so this class only declares the field and the implementation decides how a new model
   * is applied; null is permitted.
   */
  public abstract void setViewModel(@Nullable FilterWindowHeaderItem viewModel);
}
