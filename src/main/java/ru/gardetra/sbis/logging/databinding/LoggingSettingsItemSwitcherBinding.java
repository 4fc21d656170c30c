/*
 * Entry points for the logging_settings_item_switcher binding. Inflate overloads build that layout
 * and bind overloads attach to a view already built, and each returns the binding typed as this
 * class. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated forms, which call ViewDataBinding with this layout's ID.
 */
package ru.gardetra.sbis.logging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Привязка разметки logging_settings_item_switcher. */
public abstract class LoggingSettingsItemSwitcherBinding extends ViewDataBinding {
  /**
   * Hands the component, root and observed-field count to ViewDataBinding, leaving the count to
   * the subclass.
   */
  protected LoggingSettingsItemSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoggingSettingsItemSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingSettingsItemSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoggingSettingsItemSwitcherBinding>inflateInternal(inflater, ru.gardetra.sbis.logging.R.layout.logging_settings_item_switcher, root, attachToRoot, component);
  }

  @NonNull
  public static LoggingSettingsItemSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingSettingsItemSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and no attachment leaves the root detached until the caller
    // adds it to a view group.
    return ViewDataBinding.<LoggingSettingsItemSwitcherBinding>inflateInternal(inflater, ru.gardetra.sbis.logging.R.layout.logging_settings_item_switcher, null, false, component);
  }

  public static LoggingSettingsItemSwitcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoggingSettingsItemSwitcherBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoggingSettingsItemSwitcherBinding)bind(component, view, ru.gardetra.sbis.logging.R.layout.logging_settings_item_switcher);
  }
}
