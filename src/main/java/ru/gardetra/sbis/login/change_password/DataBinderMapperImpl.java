/*
 * Resolves binding classes for this module's two layouts. A layout resource id is first narrowed
 * to a local code through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag then picks the
 * concrete binding, so the one fragment layout can yield either a default or an sw600dp binding.
 * Tag strings map back to layout ids through LayoutIdLookup, and property ids map to names through
 * BindingKeys. collectDependencies lists the mappers of the modules this one relies on.
 */
package ru.gardetra.sbis.login.change_password;

import app.settings.binding.BindingKeys;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.login.change_password.databinding.ChangePasswordInputFieldsBindingImpl;
import ru.gardetra.sbis.login.change_password.databinding.ChangePasswordInputFragmentBindingImpl;
import ru.gardetra.sbis.login.change_password.databinding.ChangePasswordInputFragmentBindingSw600dpImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and the
   * getDataBinder methods treat 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_CHANGEPASSWORDINPUTFIELDS = 1;

  private static final int LAYOUT_CHANGEPASSWORDINPUTFRAGMENT = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_input_fields, LAYOUT_CHANGEPASSWORDINPUTFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_input_fragment, LAYOUT_CHANGEPASSWORDINPUTFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id yields 0 here and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required because it alone tells which resource variant was inflated; a null tag
      // is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGEPASSWORDINPUTFIELDS: {
          if ("layout/change_password_input_fields_0".equals(tag)) {
            return new ChangePasswordInputFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_input_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDINPUTFRAGMENT: {
          if ("layout/change_password_input_fragment_0".equals(tag)) {
            return new ChangePasswordInputFragmentBindingImpl(component, view);
          }
          // Both variants share one layout id. A view inflated from layout-sw600dp carries this
          // tag and gets the Sw600dp binding instead of the default one.
          if ("layout-sw600dp/change_password_input_fragment_0".equals(tag)) {
            return new ChangePasswordInputFragmentBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_input_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both fragment tags resolve to the same R.layout id. An unknown tag gives 0, just as a null
    // one does.
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) BindingKeys.bindingKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For these layouts the tag is only checked for presence, and every path then ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
