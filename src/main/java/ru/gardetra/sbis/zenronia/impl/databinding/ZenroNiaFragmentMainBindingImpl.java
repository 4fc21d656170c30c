/*
 * Binds the main ZenroNia screen to a ZenroNiaViewModel: StateFlow values become texts,
 * visibilities and an enabled state, and the view model is passed down to six included layout
 * bindings. The constructor maps the inflated views, wires a root click callback and calls
 * invalidateAll so the first pass writes everything. Later, setViewModel or a flow emission routed
 * through onFieldChange sets bits in mDirtyFlags, guarded by synchronized(this), and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads only the matching sources,
 * re-registers their flow observers, writes the affected views and finally runs the included
 * bindings.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.zenronia.impl.BR;
import ru.gardetra.sbis.zenronia.impl.R;

/**
 * Generated data-binding implementation for the main ZenroNia fragment. It mirrors view-model
 * StateFlows into views, using one bit of mDirtyFlags for each observed source (see the flag
 * mapping at the end of the class).
 */
public class ZenroNiaFragmentMainBindingImpl extends ZenroNiaFragmentMainBinding implements ru.gardetra.sbis.zenronia.impl.generated.callback.OnClickListener.Listener {

    /**
     * Maps included layouts to their slots in the bindings array that mapBindings fills, keyed by
     * the index of the parent view that holds them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, each paired with its slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count, indices 0 to 18, and must match the size passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Four layouts included directly under slot 0, the ConstraintLayout root, take slots 10 to
        // 13 in the same order as the names and layout resources.
        sIncludes.setIncludes(0, 
            new String[] {"zenronia_reconnection_layout", "zenronia_connection_layout", "zenronia_connection_request_layout", "zenronia_footer_connection_layout"},
            new int[] {10, 11, 12, 13},
            new int[] {R.layout.zenronia_reconnection_layout, R.layout.zenronia_connection_layout, R.layout.zenronia_connection_request_layout, R.layout.zenronia_footer_connection_layout});
        // The two client layouts are included inside slot 2, the FrameLayout passed as the
        // container, and take slots 8 and 9.
        sIncludes.setIncludes(2, 
            new String[] {"zenronia_client_is_authorized_layout", "zenronia_client_not_authorized_layout"},
            new int[] {8, 9},
            new int[] {R.layout.zenronia_client_is_authorized_layout, R.layout.zenronia_client_not_authorized_layout});
        // Slots 14 to 18 are the guidelines, logo, menu space and error button, which receive no
        // bound values and are only cast into fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zenronia_guidline_start, 14);
        sViewsWithIds.put(R.id.zenronia_guidline_end, 15);
        sViewsWithIds.put(R.id.zenronia_main_logo, 16);
        sViewsWithIds.put(R.id.zenronia_main_menu_space, 17);
        sViewsWithIds.put(R.id.zenronia_button_error, 18);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings walks the root once and returns an array whose indices match the casts in the
     * private constructor, so slot numbers here, in the static block and in those casts must stay
     * in agreement.
     */
    public ZenroNiaFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ZenroNiaFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of local field ids, 0 to 11, that onFieldChange
        // dispatches on; each later argument is a bindings slot cast to the type its view or
        // included binding has.
        super(bindingComponent, root, 12
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaClientIsAuthorizedLayoutBinding) bindings[8]
            , (ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaClientNotAuthorizedLayoutBinding) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionLayoutBinding) bindings[11]
            , (ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionRequestLayoutBinding) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaFooterConnectionLayoutBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (ru.gardetra.sbis.design.logo.SbisLogoView) bindings[16]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.widget.Space) bindings[17]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaReconnectionLayoutBinding) bindings[10]
            );
        // Clears the tags that were used to find these views during mapping, so the views do not
        // keep them afterwards.
        this.zenroNiaPermissionPopupBtn.setTag(null);
        // Included bindings are recorded as contained in this one; executeBindings rebinds them
        // through executeBindingsOn after writing its own views.
        setContainedBinding(this.zenroniaClientIsAuthorizedLayout);
        setContainedBinding(this.zenroniaClientNotAuthorizedLayout);
        this.zenroniaConnectionInfo.setTag(null);
        setContainedBinding(this.zenroniaConnectionLayoutId);
        setContainedBinding(this.zenroniaConnectionRequest);
        this.zenroniaContainerConnectClient.setTag(null);
        setContainedBinding(this.zenroniaFooterConnectionLayoutId);
        this.zenroniaFragmentMain.setTag(null);
        this.zenroniaMainMenu.setTag(null);
        this.zenroniaPermissionPopupTitle.setTag(null);
        this.zenroniaPopupContainer.setTag(null);
        this.zenroniaPopupTriangle.setTag(null);
        setContainedBinding(this.zenroniaReconnectionLayoutId);
        // Tags the root with this binding so it can be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback13 = new ru.gardetra.sbis.zenronia.impl.generated.callback.OnClickListener(this, 1);
        // Must come after the callback is created, because the full pass it triggers is the only
        // one that attaches mCallback13 to the root.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and every included one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 13 alone is enough, because every branch mask in
                // executeBindings contains 0x2000, so a full pass follows whatever bits were set
                // before.
                mDirtyFlags = 0x2000L;
        }
        // Children are invalidated too, so each included layout also redoes all of its bindings
        // rather than only the ones this class marks.
        zenroniaClientIsAuthorizedLayout.invalidateAll();
        zenroniaClientNotAuthorizedLayout.invalidateAll();
        zenroniaReconnectionLayoutId.invalidateAll();
        zenroniaConnectionLayoutId.invalidateAll();
        zenroniaConnectionRequest.invalidateAll();
        zenroniaFooterConnectionLayoutId.invalidateAll();
        // Schedules executeBindings instead of running it here; the flag set above is what that
        // pass reads.
        requestRebind();
    }

    /**
     * True when this binding or any included binding still has work; own flags are checked under
     * the lock, then the children in order, stopping at the first pending one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (zenroniaClientIsAuthorizedLayout.hasPendingBindings()) {
            return true;
        }
        if (zenroniaClientNotAuthorizedLayout.hasPendingBindings()) {
            return true;
        }
        if (zenroniaReconnectionLayoutId.hasPendingBindings()) {
            return true;
        }
        if (zenroniaConnectionLayoutId.hasPendingBindings()) {
            return true;
        }
        if (zenroniaConnectionRequest.hasPendingBindings()) {
            return true;
        }
        if (zenroniaFooterConnectionLayoutId.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Entry point for observed changes: localFieldId n maps to dirty bit 1 << n, for example id 9,
     * the status code flow, sets 0x200. Returning true reports that a change was recorded; ids 0,
     * 1, 3, 5, 9 and 10 are the ones registered through updateStateFlowRegistration in
     * executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPermissionPopupContainerVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPermissionPopupMessageText((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeZenroniaClientIsAuthorizedLayout((ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaClientIsAuthorizedLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsReconnectingSession((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeZenroniaReconnectionLayoutId((ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaReconnectionLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsThereAnySession((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeZenroniaConnectionLayoutId((ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionLayoutBinding) object, fieldId);
            case 7 :
                return onChangeZenroniaFooterConnectionLayoutId((ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaFooterConnectionLayoutBinding) object, fieldId);
            case 8 :
                return onChangeZenroniaClientNotAuthorizedLayout((ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaClientNotAuthorizedLayoutBinding) object, fieldId);
            case 9 :
                return onChangeViewModelStatusCode((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPermissionPopupButtonText((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeZenroniaConnectionRequest((ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionRequestLayoutBinding) object, fieldId);
        }
        // An id outside 0 to 11 marks nothing and reports no change.
        return false;
    }
    /**
     * Each handler below marks its bit only when fieldId is BR._all, a change of the whole
     * observed object; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelPermissionPopupContainerVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelPermissionPopupContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps bits already set by other sources, so several emissions before the
                    // next pass are merged into one rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 later drives the permission popup title text.
     */
    private boolean onChangeViewModelPermissionPopupMessageText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPermissionPopupMessageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZenroniaClientIsAuthorizedLayout(ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaClientIsAuthorizedLayoutBinding ZenroniaClientIsAuthorizedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 drives the visibility switch between the main content and the reconnection layout.
     */
    private boolean onChangeViewModelIsReconnectingSession(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsReconnectingSession, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZenroniaReconnectionLayoutId(ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaReconnectionLayoutBinding ZenroniaReconnectionLayoutId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 drives only the enabled state of the permission popup button.
     */
    private boolean onChangeViewModelIsThereAnySession(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsThereAnySession, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZenroniaConnectionLayoutId(ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionLayoutBinding ZenroniaConnectionLayoutId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZenroniaFooterConnectionLayoutId(ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaFooterConnectionLayoutBinding ZenroniaFooterConnectionLayoutId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZenroniaClientNotAuthorizedLayout(ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaClientNotAuthorizedLayoutBinding ZenroniaClientNotAuthorizedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 9 drives the connection info text.
     */
    private boolean onChangeViewModelStatusCode(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelStatusCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermissionPopupButtonText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPermissionPopupButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZenroniaConnectionRequest(ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionRequestLayoutBinding ZenroniaConnectionRequest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to every included binding, so flows observed here and in the children
     * follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        zenroniaClientIsAuthorizedLayout.setLifecycleOwner(lifecycleOwner);
        zenroniaClientNotAuthorizedLayout.setLifecycleOwner(lifecycleOwner);
        zenroniaReconnectionLayoutId.setLifecycleOwner(lifecycleOwner);
        zenroniaConnectionLayoutId.setLifecycleOwner(lifecycleOwner);
        zenroniaConnectionRequest.setLifecycleOwner(lifecycleOwner);
        zenroniaFooterConnectionLayoutId.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
     * A non-null value that is not a ZenroNiaViewModel throws ClassCastException at the cast,
     * while null is passed through to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted: the next pass then reads every flow as null, so texts become null,
     * booleans fall back to false and included layouts get a null view model.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 12 is part of every view-model mask, 0x3001 through 0x3400, so replacing the
            // model re-reads and re-registers every flow against the new instance.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs one binding pass over the bits set since the previous pass; the static mapping at the
     * end of the class gives each bit's source.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means an emission that arrives during
        // the pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelPermissionPopupMessageTextGetValue = null;
        int viewModelIsReconnectingSessionViewGONEViewVISIBLE = 0;
        int viewModelIsReconnectingSessionViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPermissionPopupButtonText = null;
        boolean modelIsThereAnySessionBoolean = false;
        boolean notModelIsThereAnySessionBoolean = false;
        java.lang.String ViewModelPermissionPopupButtonTextGetValue = null;
        java.lang.String ViewModelStatusCodeGetValue = null;
        // A local copy keeps the whole pass on one model even if setViewModel runs meanwhile.
        ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelPermissionPopupContainerVisibility = null;
        ru.gardetra.sbis.zenronia.impl.viewmodel.ConnectionViewModel viewModelConnectionViewModel = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPermissionPopupMessageText = null;
        boolean viewModelIsReconnectingSessionGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsReconnectingSession = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelStatusCode = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsThereAnySession = null;
        // Locals keep these defaults when their branch is skipped, and the matching view write is
        // skipped by the same mask, so defaults are never written by mistake.
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelPermissionPopupContainerVisibilityGetValue = false;

        // 0x362b is the union of the view-model masks below plus flag 13; bits for included
        // bindings alone skip this block. Example: only statusCode emitted, so dirtyFlags is
        // 0x200, which passes here, and only the 0x3200 branch and its view write run.
        if ((dirtyFlags & 0x362bL) != 0) {

            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.permissionPopupContainerVisibility
                    viewModelPermissionPopupContainerVisibility = viewModel.getPermissionPopupContainerVisibility();
                }
                // Replaces the observer held under local id 0 with one on the current flow, or
                // none when it is null, so later emissions arrive as onFieldChange case 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPermissionPopupContainerVisibility);
                // safeUnbox turns a null flow or a null value into false, so a missing model
                // leaves the popup treated as hidden.
                androidXDatabindingViewDataBindingSafeUnboxViewModelPermissionPopupContainerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPermissionPopupContainerVisibility != null ? viewModelPermissionPopupContainerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.permissionPopupMessageText
                    viewModelPermissionPopupMessageText = viewModel.getPermissionPopupMessageText();
                }
                // Registered as id 1 to match onFieldChange case 1; a null flow leaves the title
                // text null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPermissionPopupMessageText);
                if (viewModelPermissionPopupMessageText != null) {
                    ViewModelPermissionPopupMessageTextGetValue = viewModelPermissionPopupMessageText.getValue();
                }
            }
            // The connection view model is read by a plain getter and not observed, so it is
            // refreshed only when the model changes or on a full pass.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.connectionViewModel
                    viewModelConnectionViewModel = viewModel.getConnectionViewModel();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isReconnectingSession()
                    viewModelIsReconnectingSession = viewModel.isReconnectingSession();
                }
                // Id 3 must match the case in onFieldChange that sets 0x8, or emissions would mark
                // the wrong bit.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsReconnectingSession);
                viewModelIsReconnectingSessionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReconnectingSession != null ? viewModelIsReconnectingSession.getValue() : null);
                if (viewModelIsReconnectingSessionGetValue) {
                        dirtyFlags |= 0x20000L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x40000L;
                }
                // Example: true gives GONE for the container and main menu and VISIBLE for the
                // reconnection layout; false or a null flow gives the reverse, showing the normal
                // content.
                viewModelIsReconnectingSessionViewGONEViewVISIBLE = (viewModelIsReconnectingSessionGetValue) ? View.GONE : View.VISIBLE;
                viewModelIsReconnectingSessionViewVISIBLEViewGONE = (viewModelIsReconnectingSessionGetValue) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isThereAnySession()
                    viewModelIsThereAnySession = viewModel.isThereAnySession();
                }
                // Registered under id 5, which onFieldChange maps to flag 0x20.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsThereAnySession);
                modelIsThereAnySessionBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsThereAnySession != null ? viewModelIsThereAnySession.getValue() : null);
                if (modelIsThereAnySessionBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // The button is enabled only while no session exists; a null flow unboxes to
                // false, so the button is enabled.
                notModelIsThereAnySessionBoolean = !modelIsThereAnySessionBoolean;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusCode
                    viewModelStatusCode = viewModel.getStatusCode();
                }
                // Id 9 ties emissions of the status code flow to flag 0x200.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelStatusCode);
                if (viewModelStatusCode != null) {
                    ViewModelStatusCodeGetValue = viewModelStatusCode.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.permissionPopupButtonText
                    viewModelPermissionPopupButtonText = viewModel.getPermissionPopupButtonText();
                }
                // Id 10 ties emissions of the button text flow to flag 0x400.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelPermissionPopupButtonText);
                if (viewModelPermissionPopupButtonText != null) {
                    ViewModelPermissionPopupButtonTextGetValue = viewModelPermissionPopupButtonText.getValue();
                }
            }
        }
        // View writes reuse each computation's mask, so a view is touched only when the values it
        // depends on were just recomputed.
        if ((dirtyFlags & 0x3020L) != 0) {

            this.zenroNiaPermissionPopupBtn.setEnabled(notModelIsThereAnySessionBoolean);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.zenroNiaPermissionPopupBtn.setText(ViewModelPermissionPopupButtonTextGetValue);
        }
        // Runs when the model changes or on a full pass; each included binding gets the same
        // model, and the connection request layout also gets the connection view model read above.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.zenroniaClientIsAuthorizedLayout.setViewModel(viewModel);
            this.zenroniaClientNotAuthorizedLayout.setViewModel(viewModel);
            this.zenroniaConnectionLayoutId.setViewModel(viewModel);
            this.zenroniaConnectionRequest.setConnectionViewModel(viewModelConnectionViewModel);
            this.zenroniaConnectionRequest.setViewModel(viewModel);
            this.zenroniaFooterConnectionLayoutId.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.zenroniaConnectionInfo.setText(ViewModelStatusCodeGetValue);
        }
        // All three visibilities come from the one boolean, so the content and reconnection views
        // always switch together.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.zenroniaContainerConnectClient.setVisibility(viewModelIsReconnectingSessionViewGONEViewVISIBLE);
            this.zenroniaMainMenu.setVisibility(viewModelIsReconnectingSessionViewGONEViewVISIBLE);
            // The reconnection layout is shown or hidden through its root view.
            this.zenroniaReconnectionLayoutId.getRoot().setVisibility(viewModelIsReconnectingSessionViewVISIBLEViewGONE);
        }
        // Flag 13 is set only by invalidateAll, so the root click listener is attached on full
        // passes, the first of which runs from the constructor.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.zenroniaFragmentMain.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.zenroniaPermissionPopupTitle.setText(ViewModelPermissionPopupMessageTextGetValue);
        }
        // The popup container and its triangle receive the same boolean, keeping the two views in
        // step.
        if ((dirtyFlags & 0x3001L) != 0) {

            ru.gardetra.sbis.zenronia.impl.utills.ZenroniaUtillsKt.setVisivilityWithAnimation(this.zenroniaPopupContainer, androidXDatabindingViewDataBindingSafeUnboxViewModelPermissionPopupContainerVisibilityGetValue);
            ru.gardetra.sbis.zenronia.impl.utills.ZenroniaUtillsKt.setVisivilityWithAnimation(this.zenroniaPopupTriangle, androidXDatabindingViewDataBindingSafeUnboxViewModelPermissionPopupContainerVisibilityGetValue);
        }
        // Included bindings run after this binding has handed them their view models, so they bind
        // against the values just set.
        executeBindingsOn(zenroniaClientIsAuthorizedLayout);
        executeBindingsOn(zenroniaClientNotAuthorizedLayout);
        executeBindingsOn(zenroniaReconnectionLayoutId);
        executeBindingsOn(zenroniaConnectionLayoutId);
        executeBindingsOn(zenroniaConnectionRequest);
        executeBindingsOn(zenroniaFooterConnectionLayoutId);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read once into a local; a click while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Every click on the root goes to the same method; sourceId is not checked because
            // only one callback, id 1, is created.
            viewModel.performFragmentMainClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.permissionPopupContainerVisibility
        flag 1 (0x2L): viewModel.permissionPopupMessageText
        flag 2 (0x4L): zenroniaClientIsAuthorizedLayout
        flag 3 (0x8L): viewModel.isReconnectingSession()
        flag 4 (0x10L): zenroniaReconnectionLayoutId
        flag 5 (0x20L): viewModel.isThereAnySession()
        flag 6 (0x40L): zenroniaConnectionLayoutId
        flag 7 (0x80L): zenroniaFooterConnectionLayoutId
        flag 8 (0x100L): zenroniaClientNotAuthorizedLayout
        flag 9 (0x200L): viewModel.statusCode
        flag 10 (0x400L): viewModel.permissionPopupButtonText
        flag 11 (0x800L): zenroniaConnectionRequest
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): !viewModel.isThereAnySession()
        flag 15 (0x8000L): viewModel.isThereAnySession()
        flag 16 (0x10000L): !viewModel.isReconnectingSession()
        flag 17 (0x20000L): viewModel.isReconnectingSession()
        flag 18 (0x40000L): !viewModel.isReconnectingSession()
        flag 19 (0x80000L): viewModel.isReconnectingSession()
    flag mapping end*/
}
