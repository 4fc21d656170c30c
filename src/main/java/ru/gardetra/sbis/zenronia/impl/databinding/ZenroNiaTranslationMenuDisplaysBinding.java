/*
 * Declares the binding type for the displays menu layout: non-null references to its card
 * container, the three display rows, a back label, and the number and title labels of the second
 * and third rows. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * saby_admin_translation_menu_displays layout. Both bind overloads go through ViewDataBinding's
 * static bind with the same layout, so the data binding library, not this type, picks the concrete
 * subclass. Overloads without a component argument pass DataBindingUtil's default component.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.zenronia.impl.R;

/**
 * Abstract, so inflate and bind hand back a subclass instance; this type's constructor only stores
 * the views it is given.
 */
public abstract class ZenroNiaTranslationMenuDisplaysBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout zenroniaDisplayFirst;

  @NonNull
  public final LinearLayout zenroniaDisplayThird;

  @NonNull
  public final SbisTextView zenroniaDisplaysBack;

  @NonNull
  public final CardView zenroniaDisplaysCardContainer;

  @NonNull
  public final LinearLayout zenroniaDisplaysSecond;

  @NonNull
  public final SbisTextView zenroniaSecondNumber;

  @NonNull
  public final SbisTextView zenroniaSecondTitle;

  @NonNull
  public final SbisTextView zenroniaThirdNumber;

  @NonNull
  public final SbisTextView zenroniaThirdTitle;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields; the view
   * arguments are stored as given, with no null checks.
   */
  public ZenroNiaTranslationMenuDisplaysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout zenroniaDisplayFirst, LinearLayout zenroniaDisplayThird,
      SbisTextView zenroniaDisplaysBack, CardView zenroniaDisplaysCardContainer,
      LinearLayout zenroniaDisplaysSecond, SbisTextView zenroniaSecondNumber,
      SbisTextView zenroniaSecondTitle, SbisTextView zenroniaThirdNumber,
      SbisTextView zenroniaThirdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zenroniaDisplayFirst = zenroniaDisplayFirst;
    this.zenroniaDisplayThird = zenroniaDisplayThird;
    this.zenroniaDisplaysBack = zenroniaDisplaysBack;
    this.zenroniaDisplaysCardContainer = zenroniaDisplaysCardContainer;
    this.zenroniaDisplaysSecond = zenroniaDisplaysSecond;
    this.zenroniaSecondNumber = zenroniaSecondNumber;
    this.zenroniaSecondTitle = zenroniaSecondTitle;
    this.zenroniaThirdNumber = zenroniaThirdNumber;
    this.zenroniaThirdTitle = zenroniaThirdTitle;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent(), which is null unless the app has installed one.
   */
  @NonNull
  public static ZenroNiaTranslationMenuDisplaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZenroNiaTranslationMenuDisplaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZenroNiaTranslationMenuDisplaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed here; only these deprecated overloads let a caller pass a component
    // other than the default.
    return ViewDataBinding.<ZenroNiaTranslationMenuDisplaysBinding>inflateInternal(inflater, R.layout.saby_admin_translation_menu_displays, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ZenroNiaTranslationMenuDisplaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZenroNiaTranslationMenuDisplaysBinding>inflateInternal(inflater, R.layout.saby_admin_translation_menu_displays, null, false, component);
  }

  /**
   * Binds an already inflated view tree of this layout, using the default component.
   */
  public static ZenroNiaTranslationMenuDisplaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZenroNiaTranslationMenuDisplaysBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding the library produces for this layout ID is of this type.
    return (ZenroNiaTranslationMenuDisplaysBinding)bind(component, view, R.layout.saby_admin_translation_menu_displays);
  }
}
