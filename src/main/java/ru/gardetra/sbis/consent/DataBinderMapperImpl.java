/*
 * Builds data bindings for the consent module's layouts. getLayoutId turns a view tag string into
 * a layout id through LayoutTagMap. getDataBinder then maps that layout id to a local constant
 * through layoutIdMap, checks the view's tag and instantiates the binding class that matches it.
 * collectDependencies lists the mappers of other modules, and the data binding framework can
 * consult those for layouts this mapper does not know.
 */
package ru.gardetra.sbis.consent;

import binding.BindingIdNames;
import app.callbacks.HashUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.consent.databinding.ConsentFieldsBindingImpl;
import ru.gardetra.sbis.consent.databinding.ConsentFragmentBindingImpl;
import ru.gardetra.sbis.consent.databinding.ConsentFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.consent.databinding.ConsentTermItemLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Small local constants stand in for the non-constant resource ids so they can be switch labels.
   * They start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 therefore means
   * "not a layout of this module".
   */
  private static final int LAYOUT_CONSENTFIELDS = 1;

  private static final int LAYOUT_CONSENTFRAGMENT = 2;

  private static final int LAYOUT_CONSENTTERMITEMLAYOUT = 3;

  /**
   * The capacity of 3 matches the three layouts registered in the static block below.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    layoutIdMap.put(ConsentResourceIds.layout.consent_fields, LAYOUT_CONSENTFIELDS);
    layoutIdMap.put(ConsentResourceIds.layout.consent_fragment, LAYOUT_CONSENTFRAGMENT);
    layoutIdMap.put(ConsentResourceIds.layout.consent_term_item_layout, LAYOUT_CONSENTTERMITEMLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, layout.consent_fragment yields 2, while an unknown id yields 0, which skips the
    // tag check and ends in null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout without a tag cannot be matched to a variant, so it fails loudly instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONSENTFIELDS: {
          if ("layout/consent_fields_0".equals(tag)) {
            return new ConsentFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashUtils.concatTag(tag, "The tag for consent_fields is invalid. Received: "));
        }
        case  LAYOUT_CONSENTFRAGMENT: {
          // The sw600dp tag is tested first. Both tags resolve to the same layout id, so the tag
          // alone decides between the wide-screen and the default binding class.
          if ("layout-sw600dp/consent_fragment_0".equals(tag)) {
            return new ConsentFragmentBindingSw600dpImpl(component, view);
          }
          if ("layout/consent_fragment_0".equals(tag)) {
            return new ConsentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashUtils.concatTag(tag, "The tag for consent_fragment is invalid. Received: "));
        }
        case  LAYOUT_CONSENTTERMITEMLAYOUT: {
          if ("layout/consent_term_item_layout_0".equals(tag)) {
            return new ConsentTermItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashUtils.concatTag(tag, "The tag for consent_term_item_layout is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout whose first view has a tag still returns null; only a
      // null tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "unknown layout" value returned when the tag is missing from
    // the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutTagMap.tagToLayoutId.get(tag);
    // The null check guards the unboxing, because the raw map returns null for an unregistered
    // tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Resolution is delegated entirely to BindingIdNames.idNames, keyed by the given id.
    return (String) BindingIdNames.idNames.get(localId);
  }
}
