/*
 * Typed binding for the logging_log_package_item layout. It holds five views found by id (title,
 * time, size and delivery-status texts, plus a progress bar) and the LogPackageItemViewModel they
 * display. Callers inflate or bind through the static methods, then pass a model to setViewModel.
 * The concrete override of setViewModel stores the model and schedules the pass that fills the
 * views. getViewModel only returns the stored field.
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

/** Привязка разметки logging_log_package_item. */
public abstract class LoggingLogPackageItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the array the concrete
   * class builds. It refers to the same view object for as long as the binding lives.
   */
  @NonNull
  public final android.widget.TextView loggingTitle;

  @NonNull
  public final android.widget.TextView loggingTime;

  @NonNull
  public final android.widget.TextView loggingSize;

  @NonNull
  public final android.widget.TextView loggingDeliveryStatus;

  /**
   * The bar's progress and visibility both follow the model's status on each rebind.
   */
  @NonNull
  public final android.widget.ProgressBar loggingProgress;

  @Bindable
  protected ru.gardetra.sbis.logging.log_packages.presentation.LogPackageItemViewModel mViewModel;

  /**
   * The views arrive already cast by the concrete class, in the same order as the fields.
   */
  protected LoggingLogPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView loggingTitle, android.widget.TextView loggingTime, android.widget.TextView loggingSize, android.widget.TextView loggingDeliveryStatus, android.widget.ProgressBar loggingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loggingTitle = loggingTitle;
    this.loggingTime = loggingTime;
    this.loggingSize = loggingSize;
    this.loggingDeliveryStatus = loggingDeliveryStatus;
    this.loggingProgress = loggingProgress;
  }

  /**
   * The concrete class accepts null, stores it and requests a rebind; the views are updated only
   * when that rebind runs.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.logging.log_packages.presentation.LogPackageItemViewModel viewModel);

  @Nullable
  public ru.gardetra.sbis.logging.log_packages.presentation.LogPackageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoggingLogPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingLogPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates logging_log_package_item under root; whether the view is attached depends on
    // attachToRoot.
    return ViewDataBinding.<LoggingLogPackageItemBinding>inflateInternal(inflater, ru.gardetra.sbis.logging.R.layout.logging_log_package_item, root, attachToRoot, component);
  }

  @NonNull
  public static LoggingLogPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingLogPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<LoggingLogPackageItemBinding>inflateInternal(inflater, ru.gardetra.sbis.logging.R.layout.logging_log_package_item, null, false, component);
  }

  public static LoggingLogPackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoggingLogPackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view built from logging_log_package_item and casts it to this
    // type.
    return (LoggingLogPackageItemBinding)bind(component, view, ru.gardetra.sbis.logging.R.layout.logging_log_package_item);
  }
}
