/*
 * Binds the landscape sw600dp variant of the major fragment layout. A static id table assigns
 * views to slots of a 27-entry array, mapBindings fills the array from the root, and the private
 * constructor hands the slots to the base binding in its fixed parameter order. Included button
 * containers become their own bindings when found. The Flow parameter gets null, because this
 * variant maps a center guideline instead. A dirty-flag long coordinates rebinding: invalidateAll
 * sets it and requests a pass, hasPendingBindings tests it, and executeBindings clears it and then
 * binds the reconnection stub if it is inflated.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZenroniaMajorFragmentBindingSw600dpLandImpl extends ZenroniaMajorFragmentBinding {

    /**
     * No included layouts exist in this layout, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot from 2 to 26. Slots 0 and 1 are not listed; the constructor
        // reads them as the root FrameLayout and a ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_operators_container, 2);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_devices_container, 3);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_history_container, 4);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_settings_container, 5);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_knowledge_container, 6);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_guidline_start, 7);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_guidline_end, 8);
        // The center guideline takes slot 9, which shifts the header guideline to 10 and every
        // later view up by one until slot 17.
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_guidline_center, 9);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_major_guideline_header, 10);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_app_logo, 11);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_permissions_state, 12);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_server_state, 13);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_auth_barrier, 14);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_unauthorized_user, 15);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_user_photo, 16);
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
     * Root FrameLayout from slot 0, kept so its tag can be cleared after construction.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ZenroniaMajorFragmentBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 sizes the bindings array as the highest mapped slot, 26, plus one. Mapping a view
        // to a higher slot requires raising it, or the slot would lie beyond the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ZenroniaMajorFragmentBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's positional order, and 0 is the local field count
        // for ViewDataBinding. Button containers in slots 2 to 6 are wrapped by bind only when
        // present, else null. One Guideline parameter is null, the center guide comes from slot 9,
        // and the Flow parameter is null because this layout maps none.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[24]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , (ru.gardetra.sbis.design.logo.SbisLogoView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[19]
            , (androidx.fragment.app.FragmentContainerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[3] != null ? ZenroniaMajorButtonDevicesBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , bindings[4] != null ? ZenroniaMajorButtonHistoryBinding.bind((android.view.View) bindings[4]) : null
            , bindings[6] != null ? ZenroniaMajorButtonKnowledgeBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , bindings[2] != null ? ZenroniaMajorButtonOperatorsBinding.bind((android.view.View) bindings[2]) : null
            , bindings[5] != null ? ZenroniaMajorButtonSettingsBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.Space) bindings[21]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[23]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[13]
            , (androidx.constraintlayout.helper.widget.Flow) null
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[15]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[16]
            );
        // mapBindings found slot 0 by its tag rather than an id; the tag is cleared so the view
        // keeps no binding marker.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Connects the stub proxy to this binding, which makes the stub's binding reachable via
        // getBinding once inflated.
        zenroNiaReconnectionViewStub.setContainingBinding(this);

        this.zenroniaMajorContainer.setTag(null);
        // Associates this binding with the root view through its tag so it can be looked up from
        // the root later.
        setRootTag(root);
        // Leaves the binding dirty and queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0 alone; pending means any nonzero
                // value.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock the writers hold keeps the answer consistent with a
            // concurrent invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the argument is ignored and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change and never forces a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset under the lock before the stub work; a later invalidateAll makes it nonzero
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        // the reconnection stub may not be inflated yet
        if (zenroNiaReconnectionViewStub.getBinding() != null) {
            // Executes the nested binding's pending updates during this pass.
            executeBindingsOn(zenroNiaReconnectionViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
