/*
 * Resolves data-binding layout ids for this module's three layouts to their binding classes, and
 * chains to fifteen mappers from other modules through collectDependencies so that their layouts
 * can be looked up too. getDataBinder maps the layout resource id to a local case number through
 * layoutIds. It then checks the root view's tag against the expected "layout/<name>_0" string
 * before it constructs the binding. getLayoutId goes the other way, from a tag to a resource id,
 * through LayoutIdMap.
 */
package ru.gardetra.sbis.barcodereader;

import talvimex.BrIdNames;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderCaptureDefaultBindingImpl;
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderDefaultContentBindingImpl;
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderScannerSettingsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.camera.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_barcodereader.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a layout resource id to a local case number from 1 to 3. SparseIntArray.get yields 0 for
   * an absent key, so 0 means the layout does not belong to this module.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.barcodereader_capture_default, 1);
    layoutIds.put(R.layout.barcodereader_default_content, 2);
    layoutIds.put(R.layout.barcodereader_scanner_settings, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a layout from another module the lookup gives 0, so the method returns null and one of
    // the dependency mappers can handle it instead.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/barcodereader_capture_default_0".equals(tag)) {
            return new BarcodereaderCaptureDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barcodereader_capture_default is invalid. Received: " + tag);
        }
        // Example: inflating R.layout.barcodereader_default_content gives case 2, and its root
        // must carry the tag layout/barcodereader_default_content_0. Any other tag throws instead
        // of binding the view.
        case  2: {
          if("layout/barcodereader_default_content_0".equals(tag)) {
            return new BarcodereaderDefaultContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barcodereader_default_content is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/barcodereader_scanner_settings_0".equals(tag)) {
            return new BarcodereaderScannerSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barcodereader_scanner_settings is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view variant only checks that the first view of a known layout is tagged. For
    // these layouts it then returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // A null or unknown tag gives 0, the same "not found" value that the layoutIds lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up the property name for a binding id in the shared BrIdNames table and casts it to
    // String.
    String tmpVal = (String) BrIdNames.sKeys.get(localId);
    return tmpVal;
  }
}
