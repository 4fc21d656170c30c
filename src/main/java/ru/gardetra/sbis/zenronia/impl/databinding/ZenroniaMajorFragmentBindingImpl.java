/*
 * Fills the fields of ZenroniaMajorFragmentBinding from one pass over the inflated tree: the
 * public constructor calls mapBindings with 27 slots and the id table below, and the private
 * constructor casts each slot to its field type or wraps it in a binding or ViewStubProxy.
 * mDirtyFlags drives rebinding: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it before running the stub's binding.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.zenronia.impl.R;

/**
 * Concrete binding for zenronia_major_fragment. It declares no variables and observes no fields.
 * The only rebinding work it does is for the binding of the reconnection stub's layout.
 */
public class ZenroniaMajorFragmentBindingImpl extends ZenroniaMajorFragmentBinding {

    /**
     * Null, so mapBindings treats no slot as an included binding; the button areas come back as
     * plain views and the constructor wraps them with their own bind methods.
     */
    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 with all bits set and is replaced by 1 when the constructor calls
     * invalidateAll; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    // Maps view ids to their index in the bindings array
    static {
        // Slots 0 and 1 are not listed here; the constructor reads them as the root FrameLayout
        // and the ConstraintLayout and clears their tags. Each id's slot must match the cast in
        // the constructor: slot 24, for instance, feeds zenroNiaPermissionPopupBtn even though its
        // id has a different name.
        sViewsWithIds.put(R.id.zenronia_major_operators_container, 2);
        sViewsWithIds.put(R.id.zenronia_major_devices_container, 3);
        sViewsWithIds.put(R.id.zenronia_major_history_container, 4);
        sViewsWithIds.put(R.id.zenronia_major_settings_container, 5);
        sViewsWithIds.put(R.id.zenronia_major_knowledge_container, 6);
        sViewsWithIds.put(R.id.zenronia_major_guidline_start, 7);
        sViewsWithIds.put(R.id.zenronia_major_guidline_end, 8);
        sViewsWithIds.put(R.id.zenronia_major_guidline_bottom_toolbar, 9);
        sViewsWithIds.put(R.id.zenronia_app_logo, 10);
        sViewsWithIds.put(R.id.zenronia_permissions_state, 11);
        sViewsWithIds.put(R.id.zenronia_server_state, 12);
        sViewsWithIds.put(R.id.zenronia_auth_barrier, 13);
        sViewsWithIds.put(R.id.zenronia_unauthorized_user, 14);
        sViewsWithIds.put(R.id.zenronia_user_photo, 15);
        sViewsWithIds.put(R.id.zenronia_sessions_flow_1, 16);
        sViewsWithIds.put(R.id.zenronia_major_operator_connection_container, 17);
        sViewsWithIds.put(R.id.zenronia_connection_process_container1, 18);
        sViewsWithIds.put(R.id.zenronia_connection_process_container2, 19);
        sViewsWithIds.put(R.id.zenronia_connection_process_container3, 20);
        sViewsWithIds.put(R.id.zenronia_major_support_empty_button, 21);
        sViewsWithIds.put(R.id.zenronia_popup_container, 22);
        sViewsWithIds.put(R.id.zenronia_permission_popup_title, 23);
        sViewsWithIds.put(R.id.saby_admin_permission_popup_btn, 24);
        sViewsWithIds.put(R.id.zenronia_popup_triangle, 25);
        sViewsWithIds.put(R.id.saby_admin_reconnection_view_stub, 26);
    }

    public ZenroniaMajorFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot in the id table, 26, so every mapped index fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ZenroniaMajorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, and the two null arguments fill the
        // header and center guidelines, which have no slot. Slots 2 through 6 are wrapped as
        // button bindings only when a view was found there; otherwise null is passed.
        super(bindingComponent, root, 0,
                (SbisTextView) bindings[24],
                new ViewStubProxy((ViewStub) bindings[26]),
                (SbisLogoView) bindings[10],
                (Barrier) bindings[13],
                (FragmentContainerView) bindings[18],
                (FragmentContainerView) bindings[19],
                (FragmentContainerView) bindings[20],
                (ConstraintLayout) bindings[1],
                (bindings[3] != null) ? ZenroniaMajorButtonDevicesBinding.bind((View) bindings[3]) : null,
                null,
                (Guideline) bindings[9],
                null,
                (Guideline) bindings[8],
                (Guideline) bindings[7],
                (bindings[4] != null) ? ZenroniaMajorButtonHistoryBinding.bind((View) bindings[4]) : null,
                (bindings[6] != null) ? ZenroniaMajorButtonKnowledgeBinding.bind((View) bindings[6]) : null,
                (FragmentContainerView) bindings[17],
                (bindings[2] != null) ? ZenroniaMajorButtonOperatorsBinding.bind((View) bindings[2]) : null,
                (bindings[5] != null) ? ZenroniaMajorButtonSettingsBinding.bind((View) bindings[5]) : null,
                (Space) bindings[21],
                (SbisTextView) bindings[23],
                (SbisTextView) bindings[11],
                (LinearLayout) bindings[22],
                (ImageView) bindings[25],
                (SbisTextView) bindings[12],
                (Flow) bindings[16],
                (SbisTextView) bindings[14],
                (PersonView) bindings[15]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags that marked these views during mapping; setRootTag then stores this
        // binding on root.
        this.mboundView0.setTag(null);
        // Lets the stub proxy tie its layout's binding to this one once the stub inflates, which
        // executeBindings relies on.
        this.zenroNiaReconnectionViewStub.setContainingBinding(this);
        this.zenroniaMajorContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub has been inflated, and in that case there is
        // nothing further to execute.
        if (zenroNiaReconnectionViewStub.getBinding() != null) {
            executeBindingsOn(zenroNiaReconnectionViewStub.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so a field change never marks this binding dirty.
        return false;
    }
}
