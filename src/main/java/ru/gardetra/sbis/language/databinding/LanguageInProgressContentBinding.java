/*
 * Typed binding for the language_in_progress_content layout. It exposes the layout's button, close
 * text, description, image and title views and holds one bindable LanguageMessage. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the forms that
 * inflate through ViewDataBinding.inflateInternal. bind wraps an already inflated view. setMessage
 * is abstract, and LanguageInProgressContentBindingImpl implements it by storing the message and
 * pushing its texts into the views.
 */
package ru.gardetra.sbis.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.language.R;
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage;

public abstract class LanguageInProgressContentBinding extends ViewDataBinding {

  @NonNull
  public final SbisButton languageInProgressButton;

  @NonNull
  public final TextView languageInProgressCloseButton;

  @NonNull
  public final TextView languageInProgressDescription;

  @NonNull
  public final AppCompatImageView languageInProgressImage;

  @NonNull
  public final TextView languageInProgressTitle;

  /**
   * getMessage returns this field as it stands, and the subclass writes it in setMessage.
   */
  @Bindable
  protected LanguageMessage mMessage;

  /**
   * The subclass passes in views it has already resolved, with 0 as _localFieldCount.
   */
  public LanguageInProgressContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisButton languageInProgressButton, TextView languageInProgressCloseButton,
      TextView languageInProgressDescription, AppCompatImageView languageInProgressImage,
      TextView languageInProgressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageInProgressButton = languageInProgressButton;
    this.languageInProgressCloseButton = languageInProgressCloseButton;
    this.languageInProgressDescription = languageInProgressDescription;
    this.languageInProgressImage = languageInProgressImage;
    this.languageInProgressTitle = languageInProgressTitle;
  }

  public abstract void setMessage(@Nullable LanguageMessage message);

  @Nullable
  public LanguageMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static LanguageInProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageInProgressContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageInProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<LanguageInProgressContentBinding>inflateInternal(inflater, R.layout.language_in_progress_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LanguageInProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is unattached.
    return ViewDataBinding.<LanguageInProgressContentBinding>inflateInternal(inflater, R.layout.language_in_progress_content, null, false, component);
  }

  public static LanguageInProgressContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageInProgressContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For this layout the mapper, DataBinderMapperImpl.getDataBinder, requires the view tag
    // "layout/language_in_progress_content_0" and throws on any other tag.
    return (LanguageInProgressContentBinding)bind(component, view, R.layout.language_in_progress_content);
  }
}
