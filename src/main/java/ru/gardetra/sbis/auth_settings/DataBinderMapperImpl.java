/*
 * Resolves this module's data-binding layouts. Given a layout id and an inflated root view,
 * getDataBinder maps the id to a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * view's tag against the expected string and builds the matching binding class. getLayoutId goes
 * the other way, from a tag to a layout id via LayoutTagMap, and convertBrIdToString turns a BR
 * variable id into its name. collectDependencies lists the mappers of modules this one depends on.
 * All lookups are static tables filled at class initialisation, so instances carry no state.
 */
package ru.gardetra.sbis.auth_settings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsContactItemBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsFragmentBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsSwitchAccountFragmentBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsSwitchAccountListItemBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsSwitchUserAccountBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsToolbarBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsToolbarCustomViewBindingImpl;
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsUserAccountBindingImpl;

import bindinglookup.ExecutorImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local codes run 1 to 8 and must stay above zero, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_AUTHSETTINGSCONTACTITEM = 1;

  private static final int LAYOUT_AUTHSETTINGSFRAGMENT = 2;

  private static final int LAYOUT_AUTHSETTINGSSWITCHACCOUNTFRAGMENT = 3;

  private static final int LAYOUT_AUTHSETTINGSSWITCHACCOUNTLISTITEM = 4;

  private static final int LAYOUT_AUTHSETTINGSSWITCHUSERACCOUNT = 5;

  private static final int LAYOUT_AUTHSETTINGSTOOLBAR = 6;

  private static final int LAYOUT_AUTHSETTINGSTOOLBARCUSTOMVIEW = 7;

  private static final int LAYOUT_AUTHSETTINGSUSERACCOUNT = 8;

  /**
   * The capacity of 8 matches the eight entries below. Keys are copied from R.layout
   * when this class initialises, so later assignments to those fields are not seen here.
   * auth_settings_host_fragment has no entry, so getDataBinder returns null for it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each key is a resource id and each value a local code; SparseIntArray.put would silently
    // replace an earlier entry with the same key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_settings_contact_item, LAYOUT_AUTHSETTINGSCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_settings_fragment, LAYOUT_AUTHSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_settings_switch_account_fragment, LAYOUT_AUTHSETTINGSSWITCHACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_settings_switch_account_list_item, LAYOUT_AUTHSETTINGSSWITCHACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_settings_switch_user_account, LAYOUT_AUTHSETTINGSSWITCHUSERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_settings_toolbar, LAYOUT_AUTHSETTINGSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_settings_toolbar_custom_view, LAYOUT_AUTHSETTINGSTOOLBARCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_settings_user_account, LAYOUT_AUTHSETTINGSUSERACCOUNT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.auth_settings_toolbar maps to 6, so the view's tag must equal
    // "layout/auth_settings_toolbar_0" and an AuthSettingsToolbarBindingImpl comes back; an id
    // missing from the lookup maps to 0 and skips to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only reached for a known layout, so a missing tag on one of these roots is treated as an
      // error, not as a sign that the view belongs elsewhere.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts exactly one tag, the _0 variant of its layout, and any other tag throws
      // IllegalArgumentException naming the layout and the tag received. No case falls through,
      // since each one returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHSETTINGSCONTACTITEM: {
          if("layout/auth_settings_contact_item_0".equals(tag)) {
            return new AuthSettingsContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_settings_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSETTINGSFRAGMENT: {
          if("layout/auth_settings_fragment_0".equals(tag)) {
            return new AuthSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSETTINGSSWITCHACCOUNTFRAGMENT: {
          if("layout/auth_settings_switch_account_fragment_0".equals(tag)) {
            return new AuthSettingsSwitchAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_settings_switch_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSETTINGSSWITCHACCOUNTLISTITEM: {
          if("layout/auth_settings_switch_account_list_item_0".equals(tag)) {
            return new AuthSettingsSwitchAccountListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_settings_switch_account_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSETTINGSSWITCHUSERACCOUNT: {
          if("layout/auth_settings_switch_user_account_0".equals(tag)) {
            return new AuthSettingsSwitchUserAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_settings_switch_user_account is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSETTINGSTOOLBAR: {
          if("layout/auth_settings_toolbar_0".equals(tag)) {
            return new AuthSettingsToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_settings_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSETTINGSTOOLBARCUSTOMVIEW: {
          if("layout/auth_settings_toolbar_custom_view_0".equals(tag)) {
            return new AuthSettingsToolbarCustomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_settings_toolbar_custom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHSETTINGSUSERACCOUNT: {
          if("layout/auth_settings_user_account_0".equals(tag)) {
            return new AuthSettingsUserAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_settings_user_account is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. Whether that check passes or the id
    // is unknown, the method returns null, so no binding is built from a view array here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map, and 0 also means not found.
    if (tag == null) {
      return 0;
    }
    // The raw HashMap makes this cast necessary. Its values are Integers boxed from the
    // R.layout fields.
    Integer tmpVal = (Integer) LayoutTagMap.layoutIdsByTag.get(tag);
    // Example: "layout/auth_settings_fragment_0" gives R.layout.auth_settings_fragment, while
    // "layout/auth_settings_host_fragment_0" has no entry and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup table lives in ExecutorImpl; the cast throws ClassCastException if its entry for
    // localId is not a String.
    String tmpVal = (String) ExecutorImpl.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 18 matches the 18 mappers added, and each call creates new instances, so callers
    // get a fresh list every time.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.change_password.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }
}
