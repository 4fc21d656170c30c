/*
 * Builds the binding for the translation menu root layout, which has no variables. The constructor
 * maps the view tree once into an array of views, wraps eight of them in their own item bindings
 * and passes everything to the parent class. After that only a dirty flag changes: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is set.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of saby_admin_translation_menu_root.xml: views looked up by id, no variables.
 */
public class ZenroNiaTranslationMenuRootBindingImpl extends ZenroNiaTranslationMenuRootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root,
        // so the ten ids use slots 1 to 10.
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_button_about_device, 1);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_button_communication_quality, 2);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_button_complete_connection, 3);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_button_computer, 4);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_button_file_transfer, 5);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_button_recording, 6);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_button_scale, 7);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_button_screenshot, 8);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_root_active_window, 9);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_temporary_space_open_keyboard, 10);
    }

    /**
     * Starts with every bit set, so a pending binding is reported even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ZenroNiaTranslationMenuRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 is the root slot plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ZenroNiaTranslationMenuRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 8 go through each item binding's bind, or are passed as null when mapBindings
        // found no view. Slots 9 and 10 are passed as plain views.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? ZenroNiaItemRootAboutDeviceBinding.bind((View) bindings[1]) : null
            , (bindings[2] != null) ? ZenroNiaItemRootCommunicationQualityBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? ZenroNiaItemRootCompleteConnectionBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? ZenroNiaItemRootDisplaysBinding.bind((View) bindings[4]) : null
            , (bindings[5] != null) ? ZenroNiaItemRootFileTransferBinding.bind((View) bindings[5]) : null
            , (bindings[6] != null) ? ZenroNiaItemRootRecordingBinding.bind((View) bindings[6]) : null
            , (bindings[7] != null) ? ZenroNiaItemRootScaleBinding.bind((View) bindings[7]) : null
            , (bindings[8] != null) ? ZenroNiaItemRootScreenshotBinding.bind((View) bindings[8]) : null
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.view.View) bindings[10]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared just before. setRootTag then attaches this binding to the
        // root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used. Every write and read of mDirtyFlags holds the instance lock, so
            // this set and the clear in executeBindings never interleave.
            mDirtyFlags = 0x1L;
        }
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
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
