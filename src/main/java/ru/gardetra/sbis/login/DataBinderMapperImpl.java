/*
 * Maps the login module's layout resource ids to their data binding classes for the androidx data
 * binding runtime. A static table turns each of eleven layout resources into a local number from 1
 * to 11. getDataBinder switches on that number, then on the root view's tag string, to pick and
 * build the matching binding; two layouts have an sw600dp variant with its own class, chosen by
 * tag. collectDependencies lists the mappers of the modules this one builds on. getLayoutId and
 * convertBrIdToString answer lookups from tables held in other classes.
 */
package ru.gardetra.sbis.login;

import app.callbacks.HashUtils;

import app.login.SettingsFontCheckBindingKeys;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.login.databinding.AuthBiometrySetupFieldsBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthBiometrySetupFragmentBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthBiometrySetupFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.login.databinding.AuthBlockedAppItemBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthOrganizationItemBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthOrganizationItemBindingSw600dpImpl;
import ru.gardetra.sbis.login.databinding.AuthRedesignFragmentHostBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthRegTypeItemBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthRegTypeTitleBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthSsoItemBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthSsoPanelContentBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthSsoPanelContentRegBindingImpl;
import ru.gardetra.sbis.login.databinding.AuthToolbarSettingsCustomViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the case numbers used in getDataBinder. An id
   * missing from this table reads as 0, which both binder methods treat as not handled. The
   * capacity of 11 matches the eleven entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    // Each number must stay unique and match a case label in getDataBinder, so adding a layout
    // needs both a put here and a new case there.
    layoutIds.put(R.layout.auth_biometry_setup_fields, 1);
    layoutIds.put(R.layout.auth_biometry_setup_fragment, 2);
    layoutIds.put(R.layout.auth_blocked_app_item, 3);
    layoutIds.put(R.layout.auth_organization_item, 4);
    layoutIds.put(R.layout.auth_redesign_fragment_host, 5);
    layoutIds.put(R.layout.auth_reg_type_item, 6);
    layoutIds.put(R.layout.auth_reg_type_title, 7);
    layoutIds.put(R.layout.auth_sso_item, 8);
    layoutIds.put(R.layout.auth_sso_panel_content, 9);
    layoutIds.put(R.layout.auth_sso_panel_content_reg, 10);
    layoutIds.put(R.layout.auth_toolbar_settings_custom_view, 11);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 22 equals the number of mappers added below, and each call builds new
    // instances of all of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_settings.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.consent.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.logging.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, so a layout from another module
    // skips the switch and this method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout folder and file, and the variant is chosen from it. A known
      // layout whose root view has no tag therefore fails at once instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For R.layout.auth_organization_item the table gives 4. The tag
      // "layout-sw600dp/auth_organization_item_0" then builds the sw600dp binding,
      // "layout/auth_organization_item_0" builds the default one, and any other tag throws
      // IllegalArgumentException built from the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/auth_biometry_setup_fields_0".equals(tag)) {
            return new AuthBiometrySetupFieldsBindingImpl(bindingComponent, view);
          }
          // Matching is exact string equality, so a tag from another layout, folder or suffix ends
          // here.
          throw new IllegalArgumentException(HashUtils.appendTag(tag, "The tag for auth_biometry_setup_fields is invalid. Received: "));
        }
        case  2: {
          if ("layout/auth_biometry_setup_fragment_0".equals(tag)) {
            return new AuthBiometrySetupFragmentBindingImpl(bindingComponent, view);
          }
          // Case 2 accepts both the default folder and the sw600dp folder, and each folder has its
          // own binding class.
          if ("layout-sw600dp/auth_biometry_setup_fragment_0".equals(tag)) {
            return new AuthBiometrySetupFragmentBindingSw600dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HashUtils.appendTag(tag, "The tag for auth_biometry_setup_fragment is invalid. Received: "));
        }
        case  3: {
          if ("layout/auth_blocked_app_item_0".equals(tag)) {
            return new AuthBlockedAppItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HashUtils.appendTag(tag, "The tag for auth_blocked_app_item is invalid. Received: "));
        }
        case  4: {
          // Here the sw600dp tag is tested first; the two tags differ, so the order of the checks
          // does not change the result.
          if ("layout-sw600dp/auth_organization_item_0".equals(tag)) {
            return new AuthOrganizationItemBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/auth_organization_item_0".equals(tag)) {
            return new AuthOrganizationItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HashUtils.appendTag(tag, "The tag for auth_organization_item is invalid. Received: "));
        }
        case  5: {
          if ("layout/auth_redesign_fragment_host_0".equals(tag)) {
            return new AuthRedesignFragmentHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HashUtils.appendTag(tag, "The tag for auth_redesign_fragment_host is invalid. Received: "));
        }
        case  6: {
          if ("layout/auth_reg_type_item_0".equals(tag)) {
            return new AuthRegTypeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HashUtils.appendTag(tag, "The tag for auth_reg_type_item is invalid. Received: "));
        }
        case  7: {
          if ("layout/auth_reg_type_title_0".equals(tag)) {
            return new AuthRegTypeTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HashUtils.appendTag(tag, "The tag for auth_reg_type_title is invalid. Received: "));
        }
        case  8: {
          if ("layout/auth_sso_item_0".equals(tag)) {
            return new AuthSsoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HashUtils.appendTag(tag, "The tag for auth_sso_item is invalid. Received: "));
        }
        case  9: {
          if ("layout/auth_sso_panel_content_0".equals(tag)) {
            return new AuthSsoPanelContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HashUtils.appendTag(tag, "The tag for auth_sso_panel_content is invalid. Received: "));
        }
        case  10: {
          if ("layout/auth_sso_panel_content_reg_0".equals(tag)) {
            return new AuthSsoPanelContentRegBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HashUtils.appendTag(tag, "The tag for auth_sso_panel_content_reg is invalid. Received: "));
        }
        case  11: {
          if ("layout/auth_toolbar_settings_custom_view_0".equals(tag)) {
            return new AuthToolbarSettingsCustomViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(HashUtils.appendTag(tag, "The tag for auth_toolbar_settings_custom_view is invalid. Received: "));
        }
      }
    }
    // For the eleven ids put above, control reaches this line only when the id was missing from
    // layoutIds; every id in the table either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any table lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only when the layout is known. After a non-null tag
      // passes the check, this method still returns null for every layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as a tag that has no entry.
    if (tag == null) {
      return 0;
    }
    // The lookup uses the full tag string as the key in InnerLayoutIdLookup.sKeys, and a null
    // result is turned into 0.
    Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name stored for localId in SettingsFontCheckBindingKeys.keys unchanged, with no
    // fallback when the lookup finds nothing.
    String tmpVal = (String) SettingsFontCheckBindingKeys.keys.get(localId);
    return tmpVal;
  }
}
