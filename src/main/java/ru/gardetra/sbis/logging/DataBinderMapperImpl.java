/*
 * Maps this module's twelve layout resource ids to their generated binding classes. getDataBinder
 * first turns an R.layout id into a small local number through sparseLayoutIds, then checks the
 * root view's tag against the expected "layout/<name>_0" string before building the binding.
 * getLayoutId goes the other way, from tag string to R.layout id, through LayoutIdMap. Layouts
 * outside this module give null or 0 here, and collectDependencies returns the mappers of the
 * other modules this one draws on.
 */
package ru.gardetra.sbis.logging;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import logging.InnerBrLookup;

import ru.gardetra.sbis.logging.databinding.LoggingHostFragmentBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingItemSliderBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingLogPackageItemBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingLogPackageProgressBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingMainFragmentBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingPackagesFragmentBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSendLogDialogBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingHeaderBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsFragmentBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsItemCategoryBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsItemSwitcherBindingImpl;
import ru.gardetra.sbis.logging.databinding.LoggingSettingsItemValueBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for an absent key, can
   * stand for "not one of this module's layouts".
   */
  private static final int LAYOUT_LOGGINGHOSTFRAGMENT = 1;

  private static final int LAYOUT_LOGGINGITEMSLIDER = 2;

  private static final int LAYOUT_LOGGINGLOGPACKAGEITEM = 3;

  private static final int LAYOUT_LOGGINGLOGPACKAGEPROGRESS = 4;

  private static final int LAYOUT_LOGGINGMAINFRAGMENT = 5;

  private static final int LAYOUT_LOGGINGPACKAGESFRAGMENT = 6;

  private static final int LAYOUT_LOGGINGSENDLOGDIALOG = 7;

  private static final int LAYOUT_LOGGINGSETTINGHEADER = 8;

  private static final int LAYOUT_LOGGINGSETTINGSFRAGMENT = 9;

  private static final int LAYOUT_LOGGINGSETTINGSITEMCATEGORY = 10;

  private static final int LAYOUT_LOGGINGSETTINGSITEMSWITCHER = 11;

  private static final int LAYOUT_LOGGINGSETTINGSITEMVALUE = 12;

  /**
   * Keyed by the R.layout values as they are when this class loads. Later
   * assignments to those fields do not reach this table.
   */
  public static final SparseIntArray sparseLayoutIds;

  static {
    // Capacity 12 matches the number of put calls below, so the array does not have to grow while
    // it is filled.
    sparseLayoutIds = new SparseIntArray(12);
    // Each entry pairs a layout with the LAYOUT_ constant of the same name, and the switch in
    // getDataBinder relies on that pairing to pick the binding class.
    sparseLayoutIds.put(ru.gardetra.sbis.logging.R.layout.logging_host_fragment, LAYOUT_LOGGINGHOSTFRAGMENT);
    sparseLayoutIds.put(ru.gardetra.sbis.logging.R.layout.logging_item_slider, LAYOUT_LOGGINGITEMSLIDER);
    sparseLayoutIds.put(ru.gardetra.sbis.logging.R.layout.logging_log_package_item, LAYOUT_LOGGINGLOGPACKAGEITEM);
    sparseLayoutIds.put(ru.gardetra.sbis.logging.R.layout.logging_log_package_progress, LAYOUT_LOGGINGLOGPACKAGEPROGRESS);
    sparseLayoutIds.put(ru.gardetra.sbis.logging.R.layout.logging_main_fragment, LAYOUT_LOGGINGMAINFRAGMENT);
    sparseLayoutIds.put(ru.gardetra.sbis.logging.R.layout.logging_packages_fragment, LAYOUT_LOGGINGPACKAGESFRAGMENT);
    sparseLayoutIds.put(ru.gardetra.sbis.logging.R.layout.logging_send_log_dialog, LAYOUT_LOGGINGSENDLOGDIALOG);
    sparseLayoutIds.put(ru.gardetra.sbis.logging.R.layout.logging_setting_header, LAYOUT_LOGGINGSETTINGHEADER);
    sparseLayoutIds.put(ru.gardetra.sbis.logging.R.layout.logging_settings_fragment, LAYOUT_LOGGINGSETTINGSFRAGMENT);
    sparseLayoutIds.put(ru.gardetra.sbis.logging.R.layout.logging_settings_item_category, LAYOUT_LOGGINGSETTINGSITEMCATEGORY);
    sparseLayoutIds.put(ru.gardetra.sbis.logging.R.layout.logging_settings_item_switcher, LAYOUT_LOGGINGSETTINGSITEMSWITCHER);
    sparseLayoutIds.put(ru.gardetra.sbis.logging.R.layout.logging_settings_item_value, LAYOUT_LOGGINGSETTINGSITEMVALUE);
  }

  /**
   * Example: a view inflated from logging_main_fragment with tag "layout/logging_main_fragment_0"
   * reads 5 from the table and gets a new LoggingMainFragmentBindingImpl; the same layout id with
   * any other non-null tag throws IllegalArgumentException; a layout id from another module reads
   * 0 and returns null without the tag being looked at.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A key missing from the table reads as 0, which the check below treats as a foreign layout.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // are never required to carry one.
      final Object tag = view.getTag();
      // A null tag on a known layout fails at once with a plain RuntimeException, before any case
      // is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed: every value the table can hold, 1 through 12, has a case, and
      // each case either returns or throws, so the switch is never left normally.
      switch(localizedLayoutId) {
        case  LAYOUT_LOGGINGHOSTFRAGMENT: {
          // Only the "_0" tag form is accepted; equals is called on the literal, so a tag of any
          // other type simply fails the match.
          if ("layout/logging_host_fragment_0".equals(tag)) {
            return new LoggingHostFragmentBindingImpl(component, view);
          }
          // The received tag goes into the message so a view inflated from the wrong layout can be
          // traced.
          throw new IllegalArgumentException("The tag for logging_host_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGITEMSLIDER: {
          if ("layout/logging_item_slider_0".equals(tag)) {
            return new LoggingItemSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_item_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGLOGPACKAGEITEM: {
          if ("layout/logging_log_package_item_0".equals(tag)) {
            return new LoggingLogPackageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_log_package_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGLOGPACKAGEPROGRESS: {
          if ("layout/logging_log_package_progress_0".equals(tag)) {
            return new LoggingLogPackageProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_log_package_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGMAINFRAGMENT: {
          if ("layout/logging_main_fragment_0".equals(tag)) {
            return new LoggingMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGPACKAGESFRAGMENT: {
          if ("layout/logging_packages_fragment_0".equals(tag)) {
            return new LoggingPackagesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_packages_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSENDLOGDIALOG: {
          if ("layout/logging_send_log_dialog_0".equals(tag)) {
            return new LoggingSendLogDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_send_log_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGHEADER: {
          if ("layout/logging_setting_header_0".equals(tag)) {
            return new LoggingSettingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_setting_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSFRAGMENT: {
          if ("layout/logging_settings_fragment_0".equals(tag)) {
            return new LoggingSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSITEMCATEGORY: {
          if ("layout/logging_settings_item_category_0".equals(tag)) {
            return new LoggingSettingsItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSITEMSWITCHER: {
          if ("layout/logging_settings_item_switcher_0".equals(tag)) {
            return new LoggingSettingsItemSwitcherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_item_switcher is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGINGSETTINGSITEMVALUE: {
          if ("layout/logging_settings_item_value_0".equals(tag)) {
            return new LoggingSettingsItemValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logging_settings_item_value is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from sparseLayoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, but only the first view's tag is examined, and only
    // for null.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here, since no case builds a
    // binding from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Looks the tag up in LayoutIdMap, the reverse of the tag check in getDataBinder; for example
    // "layout/logging_item_slider_0" yields R.layout.logging_item_slider.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // The null check guards the unboxing, so a missing key returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Casts the entry from InnerBrLookup.sKeys to String and returns it as is, adding no default
    // of its own when the id has no entry.
    String tmpVal = (String) InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 18 matches the eighteen mappers added below; each call builds a new list and new
    // mapper instances, with nothing cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.app_file_browser.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }
}
