package ru.gardetra.sbis.settings_screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.settings_screen.R;
import ru.gardetra.sbis.settings_screen.content.fragment.supportedlinks.SupportedLinksItemVM;

/**
 * Binding of the settings_screen_item_supported_links layout: one row of the supported links list.
 */
public abstract class SettingsScreenItemSupportedLinksBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView settingsSupportedLinksHosts;

  @NonNull
  public final SbisTextView settingsSupportedLinksPaths;

  @Bindable
  protected SupportedLinksItemVM mViewModel;

  public SettingsScreenItemSupportedLinksBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTextView settingsSupportedLinksHosts, SbisTextView settingsSupportedLinksPaths) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsSupportedLinksHosts = settingsSupportedLinksHosts;
    this.settingsSupportedLinksPaths = settingsSupportedLinksPaths;
  }

  @Nullable
  public SupportedLinksItemVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SupportedLinksItemVM viewModel);

  @NonNull
  public static SettingsScreenItemSupportedLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SettingsScreenItemSupportedLinksBinding>inflateInternal(inflater, R.layout.settings_screen_item_supported_links, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SettingsScreenItemSupportedLinksBinding bind(@NonNull View view) {
    return (SettingsScreenItemSupportedLinksBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.settings_screen_item_supported_links);
  }
}
