/*
 * Typed binding for the language_panel_fragment layout that exposes only its MovablePanel view and
 * declares no bindable variables. Overloads without a component take
 * DataBindingUtil.getDefaultComponent(), and every inflate goes through
 * ViewDataBinding.inflateInternal with R.layout.language_panel_fragment. bind wraps an already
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

import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel;
import ru.gardetra.sbis.language.R;

public abstract class LanguagePanelFragmentBinding extends ViewDataBinding {

  @NonNull
  public final MovablePanel languageMovablePanel;

  /**
   * The panel is the only view passed up from the concrete class.
   */
  public LanguagePanelFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MovablePanel languageMovablePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageMovablePanel = languageMovablePanel;
  }

  @NonNull
  public static LanguagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguagePanelFragmentBinding>inflateInternal(inflater, R.layout.language_panel_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LanguagePanelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is not attached.
    return ViewDataBinding.<LanguagePanelFragmentBinding>inflateInternal(inflater, R.layout.language_panel_fragment, null, false, component);
  }

  public static LanguagePanelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguagePanelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBinderMapperImpl accepts the view only when its tag is
    // "layout/language_panel_fragment_0" and throws otherwise.
    return (LanguagePanelFragmentBinding)bind(component, view, R.layout.language_panel_fragment);
  }
}
