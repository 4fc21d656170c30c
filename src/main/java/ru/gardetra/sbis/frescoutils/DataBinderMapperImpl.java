/*
 * Maps data binding layouts and property ids for this module: names resolve through
 * ExecutorImpl.layoutIds, property ids through ConnectionToClientExecutor.brIdNames, and four
 * dependency mappers are listed for the runtime to ask. Neither getDataBinder overload builds a
 * binding; each returns null or throws.
 */
package ru.gardetra.sbis.frescoutils;

import fresco.ConnectionToClientExecutor;
import fresco.ExecutorImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts empty, so get returns 0 for any layout and both getDataBinder overloads return null
     * unless entries are added.
     */
    public static final SparseIntArray viewTagIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public String convertBrIdToString(int i) {
        // The cast requires that the map holds String values.
        return (String) ConnectionToClientExecutor.brIdNames.get(i);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added, starting with the base adapters.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(4);
        arrayList.add( new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add( new ru.gardetra.sbis.common.DataBinderMapperImpl());
        arrayList.add( new ru.gardetra.sbis.design.DataBinderMapperImpl());
        arrayList.add( new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A positive entry means the layout's root needs a tag: an untagged view throws, a tagged
        // one still gets null.
        if (viewTagIds.get(layoutId) > 0) {
            if (view.getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArray, int layoutId) {
        // A null or empty array skips the check; otherwise only the first view's tag counts.
        if (viewArray != null && viewArray.length != 0 && viewTagIds.get(layoutId) > 0) {
            if (viewArray[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String layoutName) {
        // Null and unknown names both give 0, so 0 means no layout here.
        if (layoutName == null) {
            return 0;
        }
        Integer layoutId = (Integer) ExecutorImpl.layoutIds.get(layoutName);
        return layoutId != null ? layoutId : 0;
    }
}
