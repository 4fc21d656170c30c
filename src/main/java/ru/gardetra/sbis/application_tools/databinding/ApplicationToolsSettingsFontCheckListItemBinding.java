/*
 * Gives typed access to a font-check list item layout. The static inflate and bind methods create
 * an instance through ViewDataBinding, which exposes the layout's two SbisTextView children as
 * title and subtitle and holds the SettingsFontCheckVM the layout reads. Every inflate overload
 * ends in inflateInternal with the same AppResources layout id, and the bind overloads both end in
 * ViewDataBinding's bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, a concrete subclass has to
 * supply setSettingsFontCheckVM.
 */
package ru.gardetra.sbis.application_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.application_tools.AppResources;
import ru.gardetra.sbis.application_tools.fontcheck.vm.SettingsFontCheckVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ApplicationToolsSettingsFontCheckListItemBinding extends ViewDataBinding {
  @Bindable
  protected SettingsFontCheckVM mSettingsFontCheckVM;

  @NonNull
  public final SbisTextView subtitle;

  @NonNull
  public final SbisTextView title;

  public ApplicationToolsSettingsFontCheckListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView subtitle, SbisTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // The two text views are stored in final fields, so each binding keeps referring to the same
    // views for its whole lifetime.
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setSettingsFontCheckVM(@Nullable SettingsFontCheckVM settingsFontCheckVM);

  @Nullable
  public SettingsFontCheckVM getSettingsFontCheckVM() {
    return mSettingsFontCheckVM;
  }

  @NonNull
  public static ApplicationToolsSettingsFontCheckListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplicationToolsSettingsFontCheckListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplicationToolsSettingsFontCheckListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached instead
    // of being added to a container.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.application_tools_settings_font_check_list_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ApplicationToolsSettingsFontCheckListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ApplicationToolsSettingsFontCheckListItemBinding>inflateInternal(inflater, AppResources.layout.application_tools_settings_font_check_list_item, root, attachToRoot, component);
  }

  public static ApplicationToolsSettingsFontCheckListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplicationToolsSettingsFontCheckListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. It only holds if the
    // mapper in use resolves this layout id to a subclass of this type.
    return (ApplicationToolsSettingsFontCheckListItemBinding)bind(component, view, AppResources.layout.application_tools_settings_font_check_list_item);
  }
}
