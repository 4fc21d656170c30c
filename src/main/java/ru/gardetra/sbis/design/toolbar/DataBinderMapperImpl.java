/*
 * Maps layout ids and view tags to binding objects for this module and names the base adapters
 * mapper as its dependency. getDataBinder first recognises the layout through layoutIndices, then
 * checks the root view's tag before building the binding. Tag-to-id lookups go through
 * LayoutIdLookup, and id-to-name lookups go through DataBindingKeys.
 */
package ru.gardetra.sbis.design.toolbar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.design.toolbar.databinding.ToolbarFolderTitleLayoutBindingImpl;

/**
 * Data-binding mapper of the toolbar module: binds toolbar_folder_title_layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIndices = new SparseIntArray(1);

  static {
    layoutIndices.put(R.layout.toolbar_folder_title_layout, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for an absent key, so only layouts put into layoutIndices pass this
    // check.
    if (layoutIndices.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must name this exact layout variant; any other non-null tag throws below instead
      // of binding the wrong view.
      if ("layout/toolbar_folder_title_layout_0".equals(tag)) {
        return new ToolbarFolderTitleLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for toolbar_folder_title_layout is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one with no entry in the lookup, maps to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return DataBindingKeys.keys.get(localId);
  }
}
