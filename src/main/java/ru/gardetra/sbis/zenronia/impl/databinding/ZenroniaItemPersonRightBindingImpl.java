/*
 * Concrete binding for the zenronia_item_person_right layout, which has no variables. The
 * constructor maps the view tree once into a six-slot array and passes a layout, a group, a name
 * label, a person view and a company title label to the parent's fields. After that only
 * mDirtyFlags moves: invalidateAll sets it and requests a rebind, executeBindings clears it.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of zenronia_item_person_right.xml: views looked up by id, no variables.
 */
public class ZenroniaItemPersonRightBindingImpl extends ZenroniaItemPersonRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's value is its index in the mapped array; index 0 belongs to the root.
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_main_operator_layout, 1);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_operator_data_group, 2);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_operator_name, 3);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_operator_photo, 4);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_operator_title_company, 5);
    }

    private long mDirtyFlags = -1L;

    public ZenroniaItemPersonRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 is the root slot plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ZenroniaItemPersonRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order. The root here is a
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
