/*
 * Typed binding for the logging_packages_fragment layout. It gives direct access to three views
 * found by id (the enable switch, the list component and the floating container) and holds a
 * LogPackageViewModel. Callers inflate or bind through the static methods and then call
 * setViewModel. The concrete class implements setViewModel, and it keeps the switch and the
 * model's logEnabled LiveData in step in both directions. getViewModel returns whichever model was
 * last stored, or null.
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

/** Привязка разметки logging_packages_fragment. */
public abstract class LoggingPackagesFragmentBinding extends ViewDataBinding {
  /**
   * Its checked state is written from and read back into the model's logEnabled value by the
   * concrete binding.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat loggingEnableSwitch;

  /**
   * The list and the container are only exposed here; no binding expression in the concrete class
   * touches them.
   */
  @NonNull
  public final ru.gardetra.sbis.crud3.ListComponentView loggingListComponent;

  @NonNull
  public final android.widget.FrameLayout loggingFloatingContainer;

  @Bindable
  protected ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel mViewModel;

  /**
   * The views arrive already cast by the concrete class, in field order.
   */
  protected LoggingPackagesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat loggingEnableSwitch, ru.gardetra.sbis.crud3.ListComponentView loggingListComponent, android.widget.FrameLayout loggingFloatingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loggingEnableSwitch = loggingEnableSwitch;
    this.loggingListComponent = loggingListComponent;
    this.loggingFloatingContainer = loggingFloatingContainer;
  }

  /**
   * The concrete class stores the model, sets its dirty bit and requests a rebind; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoggingPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates logging_packages_fragment; root may be null, and attachToRoot controls whether the
    // view is added to it.
    return ViewDataBinding.<LoggingPackagesFragmentBinding>inflateInternal(inflater, ru.gardetra.sbis.logging.R.layout.logging_packages_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoggingPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root view is detached.
    return ViewDataBinding.<LoggingPackagesFragmentBinding>inflateInternal(inflater, ru.gardetra.sbis.logging.R.layout.logging_packages_fragment, null, false, component);
  }

  public static LoggingPackagesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoggingPackagesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated logging_packages_fragment view and casts it to this
    // type.
    return (LoggingPackagesFragmentBinding)bind(component, view, ru.gardetra.sbis.logging.R.layout.logging_packages_fragment);
  }
}
