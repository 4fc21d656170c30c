/*
 * Data binding mapper for this module's single bound layout. It maps the layout resource id to a
 * local index, checks the root view's tag against the expected tag string and builds the generated
 * binding. The data binding runtime merges this mapper with the mappers returned by
 * collectDependencies, which serve the lookups it cannot. getLayoutId resolves tags through
 * LayoutIdMap, and convertBrIdToString uses a shared id-to-name table.
 */
package ru.gardetra.sbis.app_file_browser;

import bindingnames.BrIdLookup;

import app.callbacks.HashUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.app_file_browser.databinding.AppFileBrowserListItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to local indices starting at 1; SparseIntArray.get returns 0 for an
     * unknown id, so 0 means the layout does not belong to this module.
     */
    public static final SparseIntArray layoutIdArray = new SparseIntArray(1);

    static {
        layoutIdArray.put(R.layout.app_file_browser_list_item, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity matches the fourteen mappers added below.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(14);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
        dependencies.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
        dependencies.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
        dependencies.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
        dependencies.add(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
        dependencies.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
        dependencies.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
        dependencies.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
        dependencies.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
        dependencies.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
        dependencies.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
        dependencies.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
        dependencies.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Delegates to a shared table keyed by binding id; the cast requires its values to be
        // strings.
        return (String) BrIdLookup.keys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: the file-browser list item's layout id yields 1; any other layout id yields 0
        // and falls through to return null, leaving the lookup to another mapper.
        int localizedLayoutId = layoutIdArray.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Generated layouts tag their root view; without a tag the view cannot be matched to a
            // layout variant.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                // The tag must be exactly the string for variant 0 of this layout; any other tag
                // means the inflated view does not fit this binding, and the exception message is
                // built from the received tag.
                if (!"layout/app_file_browser_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException(HashUtils.concat(tag, "The tag for app_file_browser_list_item is invalid. Received: "));
                }
                return new AppFileBrowserListItemBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so callers see no layout in
        // either case.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty view array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdArray.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
