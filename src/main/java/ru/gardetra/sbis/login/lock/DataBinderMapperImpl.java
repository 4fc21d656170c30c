/*
 * Connects two list item layouts of this module to their binding classes. The root view's tag is
 * checked to confirm which layout it came from. It also hands back the mappers of other modules,
 * and supplies lookups from tag to layout id and from binding id to name. The SparseIntArray turns
 * a layout resource id into a small local index. The switch in getDataBinder then branches on that
 * index to build the right binding.
 */
package ru.gardetra.sbis.login.lock;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.auth.lock.DataBindingKeys;

import ru.gardetra.sbis.login.lock.databinding.AuthLockItemAnotherUserBindingImpl;
import ru.gardetra.sbis.login.lock.databinding.AuthLockItemUserBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are local indices 1 and 2. SparseIntArray.get returns 0 for a
   * missing key, so 0 means "not this module's layout".
   */
  public static final SparseIntArray layoutIndices = new SparseIntArray(2);

  static {
    layoutIndices.put(R.layout.auth_lock_item_another_user, 1);
    layoutIndices.put(R.layout.auth_lock_item_user, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.lock.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an id from another module is not in the table, so this gives 0, the branch is
    // skipped and null is returned.
    int localizedLayoutId = layoutIndices.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only indices 1 and 2 are ever stored, so every positive value reaches one of these cases.
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match this exact string. Any other tag throws, so a view from a different
          // layout never gets this binding.
          if ("layout/auth_lock_item_another_user_0".equals(tag)) {
            return new AuthLockItemAnotherUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_lock_item_another_user is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/auth_lock_item_user_0".equals(tag)) {
            return new AuthLockItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_lock_item_user is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndices.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case here builds a binding from several views, so
      // the method ends with null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0. The stored values are the layout ids from R.layout.
    Integer tmpVal = (Integer) LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Whatever idToName holds for localId is returned unchanged, with no default applied here.
    String tmpVal = (String) DataBindingKeys.idToName.get(localId);
    return tmpVal;
  }
}
