/*
 * Typed binding for the language_list_item layout, exposing its check, code and title TextViews
 * and one bindable LanguageItemVM. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every inflate goes through
 * ViewDataBinding.inflateInternal with R.layout.language_list_item. setViewModel is abstract, and
 * DataBinderMapperImpl builds LanguageListItemBindingImpl for this layout.
 */
package ru.gardetra.sbis.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.language.R;
import ru.gardetra.sbis.language.presentation.LanguageItemVM;

public abstract class LanguageListItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView languageCheck;

  @NonNull
  public final TextView languageCode;

  @NonNull
  public final TextView languageTitle;

  /**
   * getViewModel returns this field as it stands.
   */
  @Bindable
  protected LanguageItemVM mViewModel;

  /**
   * The subclass passes in the three TextViews after looking them up.
   */
  public LanguageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView languageCheck, TextView languageCode, TextView languageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageCheck = languageCheck;
    this.languageCode = languageCode;
    this.languageTitle = languageTitle;
  }

  public abstract void setViewModel(@Nullable LanguageItemVM viewModel);

  @Nullable
  public LanguageItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes root and attachToRoot through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true.
    return ViewDataBinding.<LanguageListItemBinding>inflateInternal(inflater, R.layout.language_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is unattached.
    return ViewDataBinding.<LanguageListItemBinding>inflateInternal(inflater, R.layout.language_list_item, null, false, component);
  }

  public static LanguageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper accepts the view only if its tag is "layout/language_list_item_0", and any other
    // tag throws.
    return (LanguageListItemBinding)bind(component, view, R.layout.language_list_item);
  }
}
