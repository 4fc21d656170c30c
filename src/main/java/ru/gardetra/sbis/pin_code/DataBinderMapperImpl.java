/*
 * Resolves the four pin-code layouts to their generated binding classes for the data-binding
 * framework. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * code from 1 to 4. The inflated view's tag must then equal that layout's tag string before the
 * binding is built. getLayoutId works the other way, from tag to resource id, via LayoutIdMap, and
 * collectDependencies returns the mappers of other modules.
 */
package ru.gardetra.sbis.pin_code;

import bindings.InnerBrLookup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.pin_code.databinding.PinCodeAccessCodeInputViewBindingImpl;
import ru.gardetra.sbis.pin_code.databinding.PinCodeBubbleLimitedInputViewBindingImpl;
import ru.gardetra.sbis.pin_code.databinding.PinCodeFragmentBindingImpl;
import ru.gardetra.sbis.pin_code.databinding.PinCodePasswordInputViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means the layout is not one of this module's four.
   */
  private static final int LAYOUT_PINCODEACCESSCODEINPUTVIEW = 1;

  private static final int LAYOUT_PINCODEBUBBLELIMITEDINPUTVIEW = 2;

  private static final int LAYOUT_PINCODEFRAGMENT = 3;

  private static final int LAYOUT_PINCODEPASSWORDINPUTVIEW = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_code_access_code_input_view, LAYOUT_PINCODEACCESSCODEINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_code_bubble_limited_input_view, LAYOUT_PINCODEBUBBLELIMITEDINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_code_fragment, LAYOUT_PINCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_code_password_input_view, LAYOUT_PINCODEPASSWORDINPUTVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is rejected before any case is tried, since every case compares the tag against
      // a fixed string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string; a known layout with any other tag throws
      // instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_PINCODEACCESSCODEINPUTVIEW: {
          if("layout/pin_code_access_code_input_view_0".equals(tag)) {
            return new PinCodeAccessCodeInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_code_access_code_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PINCODEBUBBLELIMITEDINPUTVIEW: {
          if("layout/pin_code_bubble_limited_input_view_0".equals(tag)) {
            return new PinCodeBubbleLimitedInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_code_bubble_limited_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PINCODEFRAGMENT: {
          if("layout/pin_code_fragment_0".equals(tag)) {
            return new PinCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PINCODEPASSWORDINPUTVIEW: {
          if("layout/pin_code_password_input_view_0".equals(tag)) {
            return new PinCodePasswordInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_code_password_input_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup; a known layout either returns a binding
    // or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array; for a known layout it only checks that the first
    // view has a tag, then returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null or unknown tag gives 0; for example "layout/pin_code_fragment_0" gives
    // R.layout.pin_code_fragment.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMap.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Delegates entirely to InnerBrLookup.sKeys, casting its entry to String with no fallback.
    String tmpVal = (String) InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the fourteen mappers added below; the androidx base adapters
    // mapper comes first, then the other app modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }
}
