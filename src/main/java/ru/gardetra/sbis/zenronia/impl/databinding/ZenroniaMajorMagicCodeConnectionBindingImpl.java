/*
 * Binds the code-connection layout. Its ConstraintLayout root sits at slot 0, and eighteen
 * id-mapped views fill slots 1 to 18. These are ten SbisTextViews, four ConstraintLayout Groups,
 * one PersonView, one SbisLoadingIndicator and two SbisButtons. The constructor takes each slot
 * from the mapBindings array, casts it to its view type and passes it to the parent in slot order.
 * There are no variables or observed fields, so the dirty flag only records whether the scheduled
 * rebind has run.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of zenronia_major_magic_code_connection.xml: views looked up by id, no variables.
 */
public class ZenroniaMajorMagicCodeConnectionBindingImpl extends ZenroniaMajorMagicCodeConnectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * To add a view, put its id with the next free slot, raise the size passed to mapBindings, and
     * add the matching cast to the constructor. The size is one above the highest slot because
     * slot 0 is the root: the highest slot here is 18, so the size is 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_code_text, 1);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_group_auth_request_buttons, 2);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_group_code_views, 3);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_group_connect_progress_views, 4);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_group_operator_views, 5);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_no_id, 6);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_operator_name, 7);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_operator_photo, 8);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_operator_title, 9);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_operator_title_company, 10);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_progress, 11);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_progress_message, 12);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_provide_code_title, 13);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_reject_button, 14);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_sbis_allow_button, 15);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_sbis_button_cancel, 16);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_share_code_button, 17);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_update_code_button, 18);
    }

    /**
     * Begins at -1, becomes 1 once the constructor calls invalidateAll, and returns to 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ZenroniaMajorMagicCodeConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 19-entry array. A view whose id does not occur in the inflated
        // tree leaves its slot null, and the cast passes that null through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ZenroniaMajorMagicCodeConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. The argument order must
        // follow the slot numbers assigned in the static block.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[10]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[11]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[12]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[13]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[14]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[15]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[16]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[17]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[18]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding after its plain tag was cleared. This must come
        // before invalidateAll so that the rebind runs on a finished object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks the library to schedule a pass that ends in executeBindings instead
        // of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, which tells callers this layout takes no variables.
     */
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
