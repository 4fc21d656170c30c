/*
 * Supplies data binding lookups: it names one dependent mapper, rejects untagged views for layouts
 * listed in tagRequiredLayouts, and resolves tags to layout ids and binding ids to names through
 * BindingNameMap and BindingIdNames.
 */
package ru.gardetra.sbis.mvvm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.BindingIdNames;
import databinding.BindingNameMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for absent keys, so only layouts stored with a value above zero
   * need a tag; the static block leaves the table empty.
   */
  public static final SparseIntArray tagRequiredLayouts;

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(tagRequiredLayouts.get(layoutId)>0 && view.getTag()==null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array, or a layout without a positive entry, returns null before views[0] is
    // read.
    if(views==null || views.length==0 ||tagRequiredLayouts.get(layoutId)<=0) {
      return null;
    }
    View view=views[0];
    if(view.getTag()==null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
    }

  @Override
  public int getLayoutId(String tag) {
    if(tag==null) {
      return 0;
    }
    Integer tmpVal=BindingNameMap.bindingMap.get(tag);
    // An unmapped tag, like a null one, gives layout id 0.
    return tmpVal==null?0:tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BindingIdNames.bindingNames.get(id);
  }

  static {
    tagRequiredLayouts = new SparseIntArray (0);
  }
}
