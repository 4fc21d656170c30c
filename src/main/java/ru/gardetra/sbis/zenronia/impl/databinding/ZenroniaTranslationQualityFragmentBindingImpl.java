/*
 * Concrete binding for the translation quality layout, with no variables or binding expressions.
 * The public constructor has mapBindings collect the layout's views into an array indexed by slot,
 * and the private constructor casts each slot to the matching parent field. A single dirty-flag
 * word, read and written under the instance lock, records whether a rebind is pending.
 * invalidateAll sets that word and schedules a rebind, and executeBindings only clears it.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.zenronia.impl.R;

public class ZenroniaTranslationQualityFragmentBindingImpl extends ZenroniaTranslationQualityFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
        // seven ids here plus the root fill the eight slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zenronia_quality_title, 1);
        sViewsWithIds.put(R.id.zenronia_quality_auto_title, 2);
        sViewsWithIds.put(R.id.zenronia_quality_auto_switcher, 3);
        sViewsWithIds.put(R.id.zenronia_quality_hint, 4);
        sViewsWithIds.put(R.id.zenronia_quality_speed_level_hint, 5);
        sViewsWithIds.put(R.id.zenronia_quality_quality_level_hint, 6);
        sViewsWithIds.put(R.id.zenronia_quality_slider, 7);
    }

    /**
     * -1 has every bit set, so hasPendingBindings reports true from the start until
     * executeBindings first clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ZenroniaTranslationQualityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZenroniaTranslationQualityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 0 means no fields are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.sbis_switch.SbisSwitchView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (com.google.android.material.slider.Slider) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        // Clears the layout root's tag before setRootTag stores this binding on the root view,
        // which is how a later bind of the same root can find this binding.
        this.zenroniaQualityLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so executeBindings runs once the
        // binding is first laid out.
        invalidateAll();
    }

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
            // Any nonzero value counts as pending, including the initial -1 and the 0x1 set by
            // invalidateAll.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only resets the flags, after which
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
