/*
 * Turns a layout resource id and a view into the binding object for one of four settings screen
 * layouts. getDataBinder first translates the resource id into a private constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag names the same layout before it
 * builds the binding. getLayoutId goes the other way, from tag to resource id, through
 * LayoutTagMap. collectDependencies returns the mappers of eight other modules.
 */
package ru.gardetra.sbis.settings_screen_common;

import app.callbacks.HashUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.DataBindingVariables;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenButtonBindingImpl;
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenCompoundButtonBindingImpl;
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenHeaderBindingImpl;
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenSwitcherBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SETTINGSSCREENBUTTON = 1;

  private static final int LAYOUT_SETTINGSSCREENCOMPOUNDBUTTON = 2;

  private static final int LAYOUT_SETTINGSSCREENHEADER = 3;

  private static final int LAYOUT_SETTINGSSCREENSWITCHER = 4;

  /**
   * The keys are layout resource ids and the values are the constants above. The constants start
   * at 1 because a SparseIntArray returns 0 for an absent key, so 0 means "not a layout of this
   * mapper".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.settings_screen_common.ResourceIds.layout.settings_screen_button, LAYOUT_SETTINGSSCREENBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.settings_screen_common.ResourceIds.layout.settings_screen_compound_button, LAYOUT_SETTINGSSCREENCOMPOUNDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.settings_screen_common.ResourceIds.layout.settings_screen_header, LAYOUT_SETTINGSSCREENHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.settings_screen_common.ResourceIds.layout.settings_screen_switcher, LAYOUT_SETTINGSSCREENSWITCHER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, settings_screen_header maps to 3. An id that is not put in the static block
    // gives 0, skips the whole check and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be matched to a layout variant, so this fails hard instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string recorded for its layout. Any other tag throws
      // IllegalArgumentException, with a message built by HashUtils.concat from the tag and a
      // fixed text.
      switch(localizedLayoutId) {
        case  LAYOUT_SETTINGSSCREENBUTTON: {
          if ("layout/settings_screen_button_0".equals(tag)) {
            return new SettingsScreenButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashUtils.concat(tag, "The tag for settings_screen_button is invalid. Received: "));
        }
        case  LAYOUT_SETTINGSSCREENCOMPOUNDBUTTON: {
          if ("layout/settings_screen_compound_button_0".equals(tag)) {
            return new SettingsScreenCompoundButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashUtils.concat(tag, "The tag for settings_screen_compound_button is invalid. Received: "));
        }
        case  LAYOUT_SETTINGSSCREENHEADER: {
          if ("layout/settings_screen_header_0".equals(tag)) {
            return new SettingsScreenHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashUtils.concat(tag, "The tag for settings_screen_header is invalid. Received: "));
        }
        case  LAYOUT_SETTINGSSCREENSWITCHER: {
          if ("layout/settings_screen_switcher_0".equals(tag)) {
            return new SettingsScreenSwitcherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HashUtils.concat(tag, "The tag for settings_screen_switcher is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, this only checks that the first view has a tag. No case builds a
    // binding, so every call that does not throw returns null.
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
    // Null tags and unknown tags both give 0, the same value an unknown layout gets in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The name comes from the shared DataBindingVariables table, cast to String, and not from this
    // module's BR.
    String tmpVal = (String) DataBindingVariables.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }
}
