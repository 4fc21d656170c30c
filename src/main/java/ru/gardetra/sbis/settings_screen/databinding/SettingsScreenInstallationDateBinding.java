/*
 * Declares the binding for the settings_screen_installation_date layout. It exposes the date and
 * title text views as public fields and holds the bound AppInstallationDateVm. The static inflate
 * and bind methods create or attach an instance through the default data-binding component, and
 * setting the model is left to the concrete subclass.
 */
package ru.gardetra.sbis.settings_screen.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.settings_screen.BR;
import ru.gardetra.sbis.settings_screen.R;
import ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateVm;

/**
 * Binding of the settings_screen_installation_date layout: its views and the bound view model.
 */
public abstract class SettingsScreenInstallationDateBinding extends ViewDataBinding {
  /**
   * Shows the installation date text; the constructor assigns it once.
   */
  @NonNull
  public final SbisTextView settingsScreenInstallationDate;

  /**
   * Title view of the date row, exposed so callers can reach it directly.
   */
  @NonNull
  public final SbisTextView settingsScreenInstallationDateTitle;

  /**
   * Bindable, so replacing the model can be announced under the viewModel property id.
   */
  @Bindable
  protected AppInstallationDateVm mViewModel;

  /**
   * The subclass supplies the two text views after it maps the layout, in the order date, then
   * title.
   */
  public SettingsScreenInstallationDateBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTextView settingsScreenInstallationDate, SbisTextView settingsScreenInstallationDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsScreenInstallationDate = settingsScreenInstallationDate;
    this.settingsScreenInstallationDateTitle = settingsScreenInstallationDateTitle;
  }

  @Nullable
  public AppInstallationDateVm getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AppInstallationDateVm viewModel);

  @NonNull
  public static SettingsScreenInstallationDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SettingsScreenInstallationDateBinding>inflateInternal(inflater, R.layout.settings_screen_installation_date, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsScreenInstallationDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent and unattached, so the caller places it.
    return inflate(inflater, null, false);
  }

  public static SettingsScreenInstallationDateBinding bind(@NonNull View view) {
    return (SettingsScreenInstallationDateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.settings_screen_installation_date);
  }
}
