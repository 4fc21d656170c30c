/*
 * Declares the binding type for the root menu layout: a card for the active window, a spacer view,
 * and eight included item layouts, each exposed as its own binding type rather than a plain view.
 * As with the displays menu, every inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload in ViewDataBinding's static bind, all fixed to the
 * saby_admin_translation_menu_root layout, with the default component used when none is given. The
 * constructor only stores what it receives, so the subclass returned by those calls must supply
 * the nested bindings already built.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.zenronia.impl.R;

public abstract class ZenroNiaTranslationMenuRootBinding extends ViewDataBinding {
  /**
   * Each item field holds the binding of an included layout. Its views are reached through that
   * binding's own fields, and its root through getRoot.
   */
  @NonNull
  public final ZenroNiaItemRootAboutDeviceBinding zenroniaButtonAboutDevice;

  @NonNull
  public final ZenroNiaItemRootCommunicationQualityBinding zenroniaButtonCommunicationQuality;

  @NonNull
  public final ZenroNiaItemRootCompleteConnectionBinding zenroniaButtonCompleteConnection;

  /**
   * Despite the field name, this holds a ZenroNiaItemRootDisplaysBinding.
   */
  @NonNull
  public final ZenroNiaItemRootDisplaysBinding zenroniaButtonComputer;

  @NonNull
  public final ZenroNiaItemRootFileTransferBinding zenroniaButtonFileTransfer;

  @NonNull
  public final ZenroNiaItemRootRecordingBinding zenroniaButtonRecording;

  @NonNull
  public final ZenroNiaItemRootScaleBinding zenroniaButtonScale;

  @NonNull
  public final ZenroNiaItemRootScreenshotBinding zenroniaButtonScreenshot;

  @NonNull
  public final CardView zenroniaRootActiveWindow;

  @NonNull
  public final View zenroniaTemporarySpaceOpenKeyboard;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. The eight nested
   * bindings must already exist when passed in, because this constructor only assigns them and
   * adds no null checks.
   */
  public ZenroNiaTranslationMenuRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZenroNiaItemRootAboutDeviceBinding zenroniaButtonAboutDevice,
      ZenroNiaItemRootCommunicationQualityBinding zenroniaButtonCommunicationQuality,
      ZenroNiaItemRootCompleteConnectionBinding zenroniaButtonCompleteConnection,
      ZenroNiaItemRootDisplaysBinding zenroniaButtonComputer,
      ZenroNiaItemRootFileTransferBinding zenroniaButtonFileTransfer,
      ZenroNiaItemRootRecordingBinding zenroniaButtonRecording,
      ZenroNiaItemRootScaleBinding zenroniaButtonScale,
      ZenroNiaItemRootScreenshotBinding zenroniaButtonScreenshot,
      CardView zenroniaRootActiveWindow, View zenroniaTemporarySpaceOpenKeyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zenroniaButtonAboutDevice = zenroniaButtonAboutDevice;
    this.zenroniaButtonCommunicationQuality = zenroniaButtonCommunicationQuality;
    this.zenroniaButtonCompleteConnection = zenroniaButtonCompleteConnection;
    this.zenroniaButtonComputer = zenroniaButtonComputer;
    this.zenroniaButtonFileTransfer = zenroniaButtonFileTransfer;
    this.zenroniaButtonRecording = zenroniaButtonRecording;
    this.zenroniaButtonScale = zenroniaButtonScale;
    this.zenroniaButtonScreenshot = zenroniaButtonScreenshot;
    this.zenroniaRootActiveWindow = zenroniaRootActiveWindow;
    this.zenroniaTemporarySpaceOpenKeyboard = zenroniaTemporarySpaceOpenKeyboard;
  }

  @NonNull
  public static ZenroNiaTranslationMenuRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with DataBindingUtil's default component,
    // which is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZenroNiaTranslationMenuRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as the two-argument deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZenroNiaTranslationMenuRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding, typed by the type
    // argument.
    return ViewDataBinding.<ZenroNiaTranslationMenuRootBinding>inflateInternal(inflater, R.layout.saby_admin_translation_menu_root, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ZenroNiaTranslationMenuRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZenroNiaTranslationMenuRootBinding>inflateInternal(inflater, R.layout.saby_admin_translation_menu_root, null, false, component);
  }

  /**
   * Binds an already inflated tree of this layout, using the default component.
   */
  public static ZenroNiaTranslationMenuRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZenroNiaTranslationMenuRootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout ID to a subclass of this type.
    return (ZenroNiaTranslationMenuRootBinding)bind(component, view, R.layout.saby_admin_translation_menu_root);
  }
}
