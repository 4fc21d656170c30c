/*
 * Declares the binding for the settings_screen_compound_button layout, exposing the extra, icon,
 * summary and title text views and holding the bound CompoundVM. The layout id comes from this
 * module's ResourceIds. The static methods inflate or bind through the default data-binding
 * component, and setting the model is left abstract for the concrete subclass.
 */
package ru.gardetra.sbis.settings_screen_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.settings_screen_common.ResourceIds;
import ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVM;

/**
 * Binding of the settings_screen_compound_button layout: its views and the bound view model.
 */
public abstract class SettingsScreenCompoundButtonBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView settingsScreenExtra;

  @NonNull
  public final SbisTextView settingsScreenIcon;

  @NonNull
  public final SbisTextView settingsScreenSummary;

  @NonNull
  public final SbisTextView settingsScreenTitle;

  /**
   * Bindable, so a new model can be announced under its property id.
   */
  @Bindable
  protected CompoundVM mViewModel;

  /**
   * The views arrive in the order extra, icon, summary, title, the same order as the fields, so a
   * subclass must pass them that way.
   */
  public SettingsScreenCompoundButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTextView settingsScreenExtra, SbisTextView settingsScreenIcon, SbisTextView settingsScreenSummary, SbisTextView settingsScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsScreenExtra = settingsScreenExtra;
    this.settingsScreenIcon = settingsScreenIcon;
    this.settingsScreenSummary = settingsScreenSummary;
    this.settingsScreenTitle = settingsScreenTitle;
  }

  @Nullable
  public CompoundVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CompoundVM viewModel);

  @NonNull
  public static SettingsScreenCompoundButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SettingsScreenCompoundButtonBinding>inflateInternal(inflater, ResourceIds.layout.settings_screen_compound_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsScreenCompoundButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return inflate(inflater, null, false);
  }

  public static SettingsScreenCompoundButtonBinding bind(@NonNull View view) {
    return (SettingsScreenCompoundButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds.layout.settings_screen_compound_button);
  }
}
