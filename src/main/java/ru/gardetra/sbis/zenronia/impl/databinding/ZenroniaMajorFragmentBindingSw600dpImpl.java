/*
 * Binds the sw600dp variant of the major fragment layout. A static table maps view ids to slots of
 * a 27-entry array, and mapBindings fills that array from the inflated root. The private
 * constructor then passes the slots to the base binding in its fixed parameter order, wrapping
 * included button containers in their own bindings when present and passing null where this
 * variant has no view. A single dirty-flag field drives rebinding: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it and then runs the
 * reconnection stub's binding if the stub has been inflated.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZenroniaMajorFragmentBindingSw600dpImpl extends ZenroniaMajorFragmentBinding {

    /**
     * This layout declares no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 2 to 26. Slots 0 and 1
        // have no entry here; the constructor reads them as the root FrameLayout and a
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_operators_container, 2);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_devices_container, 3);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_history_container, 4);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_settings_container, 5);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_knowledge_container, 6);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_guidline_start, 7);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_guidline_end, 8);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_guideline_header, 9);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_app_logo, 10);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_permissions_state, 11);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_server_state, 12);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_auth_barrier, 13);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_unauthorized_user, 14);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_user_photo, 15);
        // Only this variant maps the sessions Flow. Because of it, the header guideline sits at 9
        // and the Flow at 16.
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_sessions_flow_1, 16);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_operator_connection_container, 17);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_connection_process_container1, 18);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_connection_process_container2, 19);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_connection_process_container3, 20);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_support_empty_button, 21);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_popup_container, 22);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_permission_popup_title, 23);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.saby_admin_permission_popup_btn, 24);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_popup_triangle, 25);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.saby_admin_reconnection_view_stub, 26);
    }
    /**
     * Holds the root FrameLayout from slot 0 so its tag can be cleared once binding is set up.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ZenroniaMajorFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 is the array length, one more than the highest mapped slot, 26. It must grow
        // whenever a view is mapped to a higher slot, or that slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ZenroniaMajorFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the base constructor's order, and 0 is the
        // local field count passed on to ViewDataBinding. Slots 2 to 6 are wrapped by their button
        // binding's bind only when mapBindings found a view, otherwise they pass null. The two
        // null Guidelines fill parameters for guides this layout does not have.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[24]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , (ru.gardetra.sbis.design.logo.SbisLogoView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[19]
            , (androidx.fragment.app.FragmentContainerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[3] != null ? ZenroniaMajorButtonDevicesBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , bindings[4] != null ? ZenroniaMajorButtonHistoryBinding.bind((android.view.View) bindings[4]) : null
            , bindings[6] != null ? ZenroniaMajorButtonKnowledgeBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , bindings[2] != null ? ZenroniaMajorButtonOperatorsBinding.bind((android.view.View) bindings[2]) : null
            , bindings[5] != null ? ZenroniaMajorButtonSettingsBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.Space) bindings[21]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[23]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[12]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[16]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[14]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[15]
            );
        // Slot 0 is absent from the id map, so mapBindings located it by its tag; clearing the tag
        // afterwards leaves the view with no binding marker.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the stub proxy to this binding so that, once inflated, its binding is reachable
        // through getBinding in executeBindings.
        zenroNiaReconnectionViewStub.setContainingBinding(this);

        this.zenroniaMajorContainer.setTag(null);
        // Tags the root with this binding so a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones start value; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock its writers use, so a concurrent invalidateAll
            // or executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variables: the value is discarded and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared first, under the lock; an invalidateAll arriving later sets it again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // the reconnection stub may not be inflated yet
        if (zenroNiaReconnectionViewStub.getBinding() != null) {
            // Flushes the nested binding's pending work as part of this pass.
            executeBindingsOn(zenroNiaReconnectionViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
