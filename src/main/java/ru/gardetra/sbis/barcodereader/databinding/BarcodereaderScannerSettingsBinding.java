/*
 * Data-binding base for the scanner settings screen. The screen has a toolbar and a scroll view
 * with a radio group for the recognition library (ML Kit or ZXing), a radio group for the
 * autofocus mode, an auto-flash switch, and their titles and hints. The view references are fixed
 * at construction. The screen state arrives through the bindable mSettings variable, whose setter
 * is abstract and is supplied by the concrete binding class. inflate and bind both find the
 * implementation through DataBindingUtil's default component, keyed by the
 * barcodereader_scanner_settings layout.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.barcodereader.R;
import ru.gardetra.sbis.barcodereader.viewmodel.ScannerSettingsViewState;

public abstract class BarcodereaderScannerSettingsBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton rbAfCompat;

  @NonNull
  public final RadioButton rbAfContinuous;

  @NonNull
  public final RadioButton rbMlkit;

  @NonNull
  public final RadioButton rbZxing;

  @NonNull
  public final RadioGroup rgAf;

  @NonNull
  public final RadioGroup rgLib;

  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final ScrollView svSettings;

  @NonNull
  public final SwitchCompat swAutoFlash;

  @NonNull
  public final TextView tvAfContinuousHint;

  @NonNull
  public final TextView tvAfHint;

  @NonNull
  public final TextView tvAfTitle;

  @NonNull
  public final TextView tvAutoFlashTitle;

  @NonNull
  public final TextView tvLibTitle;

  @NonNull
  public final TextView tvMlkitHint;

  @NonNull
  public final TextView tvZxingHint;

  @Bindable
  protected ScannerSettingsViewState mSettings;

  protected BarcodereaderScannerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbAfCompat, RadioButton rbAfContinuous, RadioButton rbMlkit, RadioButton rbZxing, RadioGroup rgAf, RadioGroup rgLib, Toolbar settingsToolbar, ScrollView svSettings, SwitchCompat swAutoFlash, TextView tvAfContinuousHint, TextView tvAfHint, TextView tvAfTitle, TextView tvAutoFlashTitle, TextView tvLibTitle, TextView tvMlkitHint, TextView tvZxingHint) {
    // The superclass receives the binding component, the root and the count of locally observed
    // fields; the concrete subclass supplies that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAfCompat = rbAfCompat;
    this.rbAfContinuous = rbAfContinuous;
    this.rbMlkit = rbMlkit;
    this.rbZxing = rbZxing;
    this.rgAf = rgAf;
    this.rgLib = rgLib;
    this.settingsToolbar = settingsToolbar;
    this.svSettings = svSettings;
    this.swAutoFlash = swAutoFlash;
    this.tvAfContinuousHint = tvAfContinuousHint;
    this.tvAfHint = tvAfHint;
    this.tvAfTitle = tvAfTitle;
    this.tvAutoFlashTitle = tvAutoFlashTitle;
    this.tvLibTitle = tvLibTitle;
    this.tvMlkitHint = tvMlkitHint;
    this.tvZxingHint = tvZxingHint;
  }

  /**
   * Null is accepted, which matches getSettings, since that method can also return null.
   */
  public abstract void setSettings(@Nullable ScannerSettingsViewState settings);

  @Nullable
  public ScannerSettingsViewState getSettings() {
    return mSettings;
  }

  @NonNull
  public static BarcodereaderScannerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout through the data-binding machinery, honours root and
    // attachToRoot, and returns the binding registered for this layout id.
    return ViewDataBinding.<BarcodereaderScannerSettingsBinding>inflateInternal(inflater, R.layout.barcodereader_scanner_settings, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static BarcodereaderScannerSettingsBinding bind(@NonNull View view) {
    // The cast depends on the view having been inflated from barcodereader_scanner_settings. The
    // layout id is passed so that the matching binding type is chosen.
    return (BarcodereaderScannerSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.barcodereader_scanner_settings);
  }
}
