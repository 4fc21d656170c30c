/*
 * Declares the binding for the settings_screen_app_version layout, which holds the bound
 * AppVersionItemVM. The static inflate and bind methods create or attach an instance through the
 * default data-binding component. Setting the view model is left abstract, so the concrete
 * subclass decides how a new model reaches the views.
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
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItemVM;

/**
 * Binding of the settings_screen_app_version layout: its views and the bound view model.
 */
public abstract class SettingsScreenAppVersionBinding extends ViewDataBinding {
  /**
   * Bindable, so replacing the model can be announced under the viewModel property id. It stays
   * null until a model is set.
   */
  @Bindable
  protected AppVersionItemVM mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks, and it is passed straight to the
   * base class.
   */
  public SettingsScreenAppVersionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public AppVersionItemVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AppVersionItemVM viewModel);

  @NonNull
  public static SettingsScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SettingsScreenAppVersionBinding>inflateInternal(inflater, R.layout.settings_screen_app_version, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static SettingsScreenAppVersionBinding bind(@NonNull View view) {
    return (SettingsScreenAppVersionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.settings_screen_app_version);
  }
}
