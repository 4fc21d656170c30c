/*
 * Concrete binding for the displays menu layout. The public constructor has mapBindings walk the
 * inflated tree into a nine-slot array: slot 0 is the root card, and slots 1 to 8 come from the ID
 * table built in the static block. The private constructor then casts each slot into the matching
 * field of the parent type. The class defines no variables or observed fields, so rebinding only
 * manages a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.zenronia.impl.R;

public class ZenroNiaTranslationMenuDisplaysBindingImpl extends ZenroNiaTranslationMenuDisplaysBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view ID to its slot in the bindings array. Slot 0 is kept for the root,
        // which is not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zenronia_displays_second, 1);
        sViewsWithIds.put(R.id.zenronia_second_number, 2);
        sViewsWithIds.put(R.id.zenronia_second_title, 3);
        sViewsWithIds.put(R.id.zenronia_display_first, 4);
        sViewsWithIds.put(R.id.zenronia_displays_back, 5);
        sViewsWithIds.put(R.id.zenronia_display_third, 6);
        sViewsWithIds.put(R.id.zenronia_third_number, 7);
        sViewsWithIds.put(R.id.zenronia_third_title, 8);
    }

    public ZenroNiaTranslationMenuDisplaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ZenroNiaTranslationMenuDisplaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots match parameters by ID, not by position. For example, R.id.zenronia_display_first
        // was put at slot 4, so bindings[4] becomes zenroniaDisplayFirst, while the card container
        // comes from slot 0, the root. The 0 passed here means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[8]
            );
        // After mapping, the root card's plain tag is cleared and setRootTag attaches this binding
        // to the root. invalidateAll then marks the binding dirty for its first pass.
        this.zenroniaDisplaysCardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. The field starts with all bits set, so a
                // new binding is already dirty before this runs.
                mDirtyFlags = 1;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; this class defines no binding expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
