/*
 * Typed binding for the language_window_content layout, exposing its RecyclerView list and
 * SbisTopNavigationView toolbar with no bindable variables. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Every inflate goes through
 * ViewDataBinding.inflateInternal with R.layout.language_window_content, and bind wraps an already
 * inflated view.
 */
package ru.gardetra.sbis.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.language.R;

public abstract class LanguageWindowContentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final SbisTopNavigationView languageToolbar;

  /**
   * Both views arrive already resolved from the concrete class.
   */
  public LanguageWindowContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView languageList, SbisTopNavigationView languageToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageList = languageList;
    this.languageToolbar = languageToolbar;
  }

  @NonNull
  public static LanguageWindowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageWindowContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageWindowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<LanguageWindowContentBinding>inflateInternal(inflater, R.layout.language_window_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LanguageWindowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns an unattached view.
    return ViewDataBinding.<LanguageWindowContentBinding>inflateInternal(inflater, R.layout.language_window_content, null, false, component);
  }

  public static LanguageWindowContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageWindowContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks for the tag "layout/language_window_content_0". A view with another tag
    // throws IllegalArgumentException, and a view with no tag throws "view must have a tag".
    return (LanguageWindowContentBinding)bind(component, view, R.layout.language_window_content);
  }
}
