/*
 * Typed binding for the logging_send_log_dialog layout. It exposes five views found by id: a
 * total-size text, a confirmation text, a confirmation checkbox, a success button and a dismiss
 * button. No bindable variable is declared, so nothing in this binding writes their content;
 * callers use the fields directly after inflating or binding. The static overloads without a
 * component forward with DataBindingUtil.getDefaultComponent().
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

/** Привязка разметки logging_send_log_dialog. */
public abstract class LoggingSendLogDialogBinding extends ViewDataBinding {
  /**
   * All five view fields are final and set once from the constructor arguments, so each keeps
   * pointing at the same view.
   */
  @NonNull
  public final android.widget.TextView loggingTotalSize;

  @NonNull
  public final android.widget.TextView loggingConfirmationText;

  /**
   * A checkbox view from the app's design library, exposed so callers can read or change its
   * state.
   */
  @NonNull
  public final ru.gardetra.sbis.design.checkbox.SbisCheckboxView loggingConfirmationCheckbox;

  /**
   * Both button fields are design-library button views; click handling is not set up in this
   * class.
   */
  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton loggingSuccessButton;

  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisButton loggingDismissButton;

  /**
   * The views must be passed already cast and in field order; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected LoggingSendLogDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView loggingTotalSize, android.widget.TextView loggingConfirmationText, ru.gardetra.sbis.design.checkbox.SbisCheckboxView loggingConfirmationCheckbox, ru.gardetra.sbis.design.buttons.SbisButton loggingSuccessButton, ru.gardetra.sbis.design.buttons.SbisButton loggingDismissButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loggingTotalSize = loggingTotalSize;
    this.loggingConfirmationText = loggingConfirmationText;
    this.loggingConfirmationCheckbox = loggingConfirmationCheckbox;
    this.loggingSuccessButton = loggingSuccessButton;
    this.loggingDismissButton = loggingDismissButton;
  }

  @NonNull
  public static LoggingSendLogDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingSendLogDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with a non-null root and attachToRoot true, the dialog view is added to
    // it.
    return ViewDataBinding.<LoggingSendLogDialogBinding>inflateInternal(inflater, ru.gardetra.sbis.logging.R.layout.logging_send_log_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LoggingSendLogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoggingSendLogDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<LoggingSendLogDialogBinding>inflateInternal(inflater, ru.gardetra.sbis.logging.R.layout.logging_send_log_dialog, null, false, component);
  }

  public static LoggingSendLogDialogBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoggingSendLogDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view built from logging_send_log_dialog and casts it to this
    // type.
    return (LoggingSendLogDialogBinding)bind(component, view, ru.gardetra.sbis.logging.R.layout.logging_send_log_dialog);
  }
}
