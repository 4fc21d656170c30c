/*
 * Declares the binding for the settings_screen_button layout: the five child views it exposes, the
 * ArrowButtonVM it holds, and the static entry points that inflate or bind the layout.
 * SettingsScreenButtonBindingImpl implements setViewModel and does the work of reading the view
 * model. Every inflate overload ends in inflateInternal with settings_screen_button, and bind
 * passes that same layout id to ViewDataBinding.bind.
 */
package ru.gardetra.sbis.settings_screen_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.settings_screen_common.ResourceIds;
import ru.gardetra.sbis.settings_screen_common.content.button.arrow.ArrowButtonVM;

public abstract class SettingsScreenButtonBinding extends ViewDataBinding {
  @NonNull
  public final Barrier settingsScreenBarrier;

  /**
   * This field is the binding of an included compound button layout, not a plain view. The Impl
   * sets its view model and lifecycle owner through it.
   */
  @NonNull
  public final SettingsScreenCompoundButtonBinding settingsScreenContainer;

  @NonNull
  public final SbisCounter settingsScreenCounter;

  @NonNull
  public final SbisTextView txtArrow;

  @NonNull
  public final SbisTextView txtIcon;

  /**
   * Stays null until setViewModel runs. The Impl reads it on each executeBindings pass.
   */
  @Bindable
  protected ArrowButtonVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 7.
   */
  public SettingsScreenButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier settingsScreenBarrier, SettingsScreenCompoundButtonBinding settingsScreenContainer,
      SbisCounter settingsScreenCounter, SbisTextView txtArrow, SbisTextView txtIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsScreenBarrier = settingsScreenBarrier;
    this.settingsScreenContainer = settingsScreenContainer;
    this.settingsScreenCounter = settingsScreenCounter;
    this.txtArrow = txtArrow;
    this.txtIcon = txtIcon;
  }

  @Nullable
  public ArrowButtonVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ArrowButtonVM viewModel);

  @NonNull
  public static SettingsScreenButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that are not deprecated fill in DataBindingUtil.getDefaultComponent() and
    // delegate to the deprecated ones that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsScreenButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated without a root and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsScreenButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingsScreenButtonBinding>inflateInternal(inflater, ResourceIds.layout.settings_screen_button, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SettingsScreenButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsScreenButtonBinding>inflateInternal(inflater, ResourceIds.layout.settings_screen_button, root, attachToRoot, component);
  }

  public static SettingsScreenButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsScreenButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view carrying the settings_screen_button tag. DataBinderMapperImpl
    // throws when that tag is missing or names a different layout.
    return (SettingsScreenButtonBinding)bind(component, view, ResourceIds.layout.settings_screen_button);
  }
}
