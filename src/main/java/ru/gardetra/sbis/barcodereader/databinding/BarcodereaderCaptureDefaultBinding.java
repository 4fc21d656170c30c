/*
 * Holds direct references to each view of the default capture screen. These are the toolbar,
 * close, flash, gallery, settings, finish, manual-input, stub containers and message texts. It
 * also holds two nested bindings, for the default and QR content blocks, and the bindable screen
 * state. A subclass passes all views in through the constructor and implements setSettings. The
 * constructor registers the default-content binding as contained, and getSettings returns whatever
 * was last stored in mSettings.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureViewState;

public abstract class BarcodereaderCaptureDefaultBinding extends ViewDataBinding {

  @NonNull
  public final TextView barcodeReaderClose;

  @NonNull
  public final FrameLayout barcodeReaderContainer;

  /**
   * Nested binding of the default content block, registered as contained by the constructor.
   */
  @NonNull
  public final BarcodereaderDefaultContentBinding barcodeReaderDefaultContent;

  @NonNull
  public final Button barcodeReaderFinish;

  @NonNull
  public final TextView barcodeReaderFlash;

  @NonNull
  public final TextView barcodeReaderGallery;

  @NonNull
  public final LinearLayout barcodeReaderManualInput;

  @NonNull
  public final TextView barcodeReaderManualInputTitle;

  /**
   * The layout root itself, typed as the parent ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout barcodeReaderParentContainer;

  /**
   * Nested binding of the QR content block, stored as given.
   */
  @NonNull
  public final BarcodereaderQrContentBinding barcodeReaderQrContent;

  @NonNull
  public final TextView barcodeReaderSettings;

  @NonNull
  public final TextView barcodeReaderSettingsDebugTitle;

  @NonNull
  public final LinearLayout barcodeReaderStubAccessContainer;

  @NonNull
  public final TextView barcodeReaderStubAccessTitle;

  @NonNull
  public final Button barcodeReaderStubAccessToSettings;

  @NonNull
  public final LinearLayout barcodeReaderStubContainer;

  @NonNull
  public final TextView barcodeReaderStubTitle;

  @NonNull
  public final LinearLayout barcodeReaderToolbar;

  @NonNull
  public final TextView barcodeReaderToolbarTitle;

  @NonNull
  public final TextView barcodeReaderTopMessage;

  @Bindable
  protected BarcodeCaptureViewState mSettings;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The
   * views arrive already looked up and are only stored here.
   */
  protected BarcodereaderCaptureDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barcodeReaderClose, FrameLayout barcodeReaderContainer,
      BarcodereaderDefaultContentBinding barcodeReaderDefaultContent, Button barcodeReaderFinish,
      TextView barcodeReaderFlash, TextView barcodeReaderGallery, LinearLayout barcodeReaderManualInput,
      TextView barcodeReaderManualInputTitle, ConstraintLayout barcodeReaderParentContainer,
      BarcodereaderQrContentBinding barcodeReaderQrContent, TextView barcodeReaderSettings,
      TextView barcodeReaderSettingsDebugTitle, LinearLayout barcodeReaderStubAccessContainer,
      TextView barcodeReaderStubAccessTitle, Button barcodeReaderStubAccessToSettings,
      LinearLayout barcodeReaderStubContainer, TextView barcodeReaderStubTitle,
      LinearLayout barcodeReaderToolbar, TextView barcodeReaderToolbarTitle, TextView barcodeReaderTopMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeReaderClose = barcodeReaderClose;
    this.barcodeReaderContainer = barcodeReaderContainer;
    this.barcodeReaderDefaultContent = barcodeReaderDefaultContent;
    // Registering makes the nested binding forward its rebind requests to this one, so both
    // execute in one pass. Only the default content is registered this way.
    setContainedBinding(this.barcodeReaderDefaultContent);
    this.barcodeReaderFinish = barcodeReaderFinish;
    this.barcodeReaderFlash = barcodeReaderFlash;
    this.barcodeReaderGallery = barcodeReaderGallery;
    this.barcodeReaderManualInput = barcodeReaderManualInput;
    this.barcodeReaderManualInputTitle = barcodeReaderManualInputTitle;
    this.barcodeReaderParentContainer = barcodeReaderParentContainer;
    this.barcodeReaderQrContent = barcodeReaderQrContent;
    this.barcodeReaderSettings = barcodeReaderSettings;
    this.barcodeReaderSettingsDebugTitle = barcodeReaderSettingsDebugTitle;
    this.barcodeReaderStubAccessContainer = barcodeReaderStubAccessContainer;
    this.barcodeReaderStubAccessTitle = barcodeReaderStubAccessTitle;
    this.barcodeReaderStubAccessToSettings = barcodeReaderStubAccessToSettings;
    this.barcodeReaderStubContainer = barcodeReaderStubContainer;
    this.barcodeReaderStubTitle = barcodeReaderStubTitle;
    this.barcodeReaderToolbar = barcodeReaderToolbar;
    this.barcodeReaderToolbarTitle = barcodeReaderToolbarTitle;
    this.barcodeReaderTopMessage = barcodeReaderTopMessage;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mSettings and schedules a
   * rebind.
   */
  public abstract void setSettings(@Nullable BarcodeCaptureViewState settings);

  @Nullable
  public BarcodeCaptureViewState getSettings() {
    // null until a state has been set.
    return mSettings;
  }
}
