/*
 * Binds the launcher dialog layout. One pass over the view tree fills a seven-slot array: the
 * LinearLayout root goes in slot 0 and six SbisTextView children go in slots 1 to 6. The private
 * constructor passes those six views to the parent as its fields. A single dirty bit tracks
 * whether a rebind is pending, and because nothing is bound, executeBindings only clears it.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of zenronia_launcher_dialog_fragment.xml: views looked up by id, no variables.
 */
public class ZenroniaLauncherDialogFragmentBindingImpl extends ZenroniaLauncherDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Every slot must stay
     * below the size 7 passed in the constructor and must match the cast at the same index in the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_launcher_code_connection, 1);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_launcher_help_button, 2);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_launcher_manual_description, 3);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_launcher_no_id, 4);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_launcher_refresh_button, 5);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_launcher_share_code_connect, 6);
    }

    /**
     * Starts at -1, with all bits set. The constructor's call to invalidateAll sets it to 1, and
     * the first executeBindings drops it to 0.
     */
    private long mDirtyFlags = -1L;

    public ZenroniaLauncherDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ZenroniaLauncherDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's tag has been cleared, so the root view now points at this binding.
        // invalidateAll comes last so that the scheduled rebind sees a fully built object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
