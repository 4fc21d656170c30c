/*
 * Declares the title view and the view-model field of the settings_screen_header layout, along
 * with static entry points that inflate or bind it. The implementing binding fills
 * settingsScreenTitle from the HeaderVM. Callers get an instance from inflate or bind and then set
 * the view model.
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
import ru.gardetra.sbis.settings_screen_common.content.header.HeaderVM;

/**
 * Binding of the settings_screen_header layout: its views and the bound view model.
 */
public abstract class SettingsScreenHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView settingsScreenTitle;

  @Bindable
  protected HeaderVM mViewModel;

  public SettingsScreenHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTextView settingsScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsScreenTitle = settingsScreenTitle;
  }

  @Nullable
  public HeaderVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HeaderVM viewModel);

  @NonNull
  public static SettingsScreenHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and wraps its root in the matching binding, attaching it
    // to root only when attachToRoot is true.
    return ViewDataBinding.<SettingsScreenHeaderBinding>inflateInternal(inflater, ResourceIds.layout.settings_screen_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, null, false);
  }

  public static SettingsScreenHeaderBinding bind(@NonNull View view) {
    // The cast relies on the view coming from settings_screen_header.
    return (SettingsScreenHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds.layout.settings_screen_header);
  }
}
