/*
 * Concrete binding for the client-connection fragment layout, with no variables and no observed
 * fields. It only collects six views by ID under a CardView root and passes them to the base
 * class. The dirty-flag handling is minimal: invalidateAll sets bit 0x1, and executeBindings just
 * clears the flags.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ZenroniaConnectionToClientFragmentBindingImpl extends ZenroniaConnectionToClientFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views with IDs take slots 1 to 6 and the root takes slot 0, hence the 7 passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_insert_code_title, 1);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_magic_code_edit_text, 2);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_connect_button, 3);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_connect_cancel_button, 4);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_connect_progress, 5);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_support_layout_click, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ZenroniaConnectionToClientFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZenroniaConnectionToClientFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has no slots to handle.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[3]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.common_views.sbisview.SbisEditTextWithHideKeyboardListener) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass still runs and clears the flags.
        invalidateAll();
    }

    /**
     * Assigns bit 0x1, the only bit this binding uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables: the value is never stored, and the result is true for every
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Nothing is observed, so no field change can make the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * There are no expressions to apply; clearing the flags makes hasPendingBindings report false
     * after the first pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
