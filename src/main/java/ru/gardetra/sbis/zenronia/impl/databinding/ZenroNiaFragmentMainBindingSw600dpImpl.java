/*
 * Binds the tablet-width main screen layout to a view model whose values come as state flows, and
 * sends clicks on the main fragment view back to that model. The constructor collects the inflated
 * views and six included layout bindings into slots, then marks everything dirty. After that,
 * setViewModel, invalidateAll and flow callbacks set bits in one shared dirty mask under the
 * object's lock. executeBindings takes and clears that mask, then re-reads and re-registers only
 * the flows whose bits are set. It writes text, enabled state and visibility to the views, hands
 * the model to the included bindings and finally runs their bindings. The lifecycle owner given to
 * setLifecycleOwner is passed on to every included binding.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.zenronia.impl.BR;
import ru.gardetra.sbis.zenronia.impl.R;
import ru.gardetra.sbis.zenronia.impl.generated.callback.OnClickListener;

/**
 * Implementation for [ZenroNiaFragmentMainBinding] to handle tablet layout (sw600dp).
 */
public class ZenroNiaFragmentMainBindingSw600dpImpl extends ZenroNiaFragmentMainBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings which included layouts sit inside which parent slot, so their bindings
     * land in the right entries of the slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to slots 14 to 19, so mapBindings can
     * still place them in the array for the base class fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 20 is the size of the slot array and must equal the count passed to mapBindings in
        // the public constructor; each slot index used below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The root, slot 0, holds four includes placed in slots 10 to 13, in the same order as
        // their names and layout ids.
        sIncludes.setIncludes(
            0, new String[]{"zenronia_reconnection_layout", "zenronia_connection_layout", "zenronia_connection_request_layout", "zenronia_footer_connection_layout"},
            new int[]{10, 11, 12, 13},
            new int[]{R.layout.zenronia_reconnection_layout, R.layout.zenronia_connection_layout,
                R.layout.zenronia_connection_request_layout, R.layout.zenronia_footer_connection_layout});
        // Slot 2 holds two includes placed in slots 8 and 9, so both client layouts live inside
        // that parent view.
        sIncludes.setIncludes(
            2, new String[]{"zenronia_client_is_authorized_layout", "zenronia_client_not_authorized_layout"},
            new int[]{8, 9},
            new int[]{R.layout.zenronia_client_is_authorized_layout, R.layout.zenronia_client_not_authorized_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zenronia_guidline_start, 14);
        sViewsWithIds.put(R.id.zenronia_guidline_end, 15);
        sViewsWithIds.put(R.id.zenronia_guidline_middle, 16);
        sViewsWithIds.put(R.id.zenronia_main_logo, 17);
        sViewsWithIds.put(R.id.zenronia_main_menu_space, 18);
        sViewsWithIds.put(R.id.zenronia_button_error, 19);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;

    /**
     * Starts with every bit set, then the constructor's call to invalidateAll replaces it with
     * 0x8000. Bits 0 to 13 follow the local field ids in onFieldChange, bit 14 is the view model
     * and bit 15 is full invalidation. Bits 16 and above are only set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 20-element array using the include and id
     * tables. The array goes to the private constructor, because the mapping has to be computed
     * inside the this(...) call.
     */
    public ZenroNiaFragmentMainBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ZenroNiaFragmentMainBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable local fields, matching onFieldChange cases 0 to 13.
        // The casts hand each slot to the base constructor in its parameter order, so moving a
        // slot index here would give a field the wrong view.
        super(bindingComponent, root, 14
               , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
               , (android.widget.ImageView) bindings[19]
               , (ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaClientIsAuthorizedLayoutBinding) bindings[8]
               , (ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaClientNotAuthorizedLayoutBinding) bindings[9]
               , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
               , (ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionLayoutBinding) bindings[11]
               , (ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionRequestLayoutBinding) bindings[12]
               , (android.widget.FrameLayout) bindings[2]
               , (ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaFooterConnectionLayoutBinding) bindings[13]
               , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
               , (androidx.constraintlayout.widget.Guideline) bindings[15]
               , (androidx.constraintlayout.widget.Guideline) bindings[16]
               , (androidx.constraintlayout.widget.Guideline) bindings[14]
               , (ru.gardetra.sbis.design.logo.SbisLogoView) bindings[17]
               , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
               , (android.widget.Space) bindings[18]
               , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
               , (android.widget.LinearLayout) bindings[4]
               , (android.widget.ImageView) bindings[7]
               , (ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaReconnectionLayoutBinding) bindings[10]
               );
        // Clears the marker tags that mapBindings used to find views with expressions, while each
        // included binding is registered as a child of this one instead.
        this.zenroNiaPermissionPopupBtn.setTag(null);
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
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Runs last, so all fields, mCallback10 included, are in place before the first rebind is
        // requested.
        invalidateAll();
    }

    /**
     * Assigns bit 15 instead of OR-ing it, which drops other pending bits. Every mask that writes
     * a view in executeBindings contains bit 15, through 0xc000 or 0x8000, so this single bit
     * rebinds all views and installs the click listener.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which flow callbacks, setViewModel and executeBindings all
        // update.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Each included binding keeps its own dirty state, separate from this mask, so each one is
        // invalidated on its own.
        zenroniaClientIsAuthorizedLayout.invalidateAll();
        zenroniaClientNotAuthorizedLayout.invalidateAll();
        zenroniaReconnectionLayoutId.invalidateAll();
        zenroniaConnectionLayoutId.invalidateAll();
        zenroniaConnectionRequest.invalidateAll();
        zenroniaFooterConnectionLayoutId.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * True if this mask has any bit left or any of the six included bindings reports pending work.
     * Only the mask is read under the lock; the children are asked after it is released.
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
     * Called when a registered flow reports a change. localFieldId picks the handler and must
     * agree with the ids passed to updateStateFlowRegistration in executeBindings: 0, 1, 2, 4, 6,
     * 10, 11 and 13. An id outside 0 to 13 returns false, meaning nothing was marked dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPermissionPopupContainerVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPermissionPopupMessageText((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                // Cases 2 and 4 both watch isReconnectingSession under separate ids. The
                // connection info view and the container, menu and reconnection views therefore
                // each have their own dirty bit.
                return onChangeViewModelIsReconnectingSession((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeZenroniaClientIsAuthorizedLayout((ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaClientIsAuthorizedLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsReconnectingSession1((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeZenroniaReconnectionLayoutId((ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaReconnectionLayoutBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsThereAnySession((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeZenroniaConnectionLayoutId((ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionLayoutBinding) object, fieldId);
            case 8 :
                return onChangeZenroniaFooterConnectionLayoutId((ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaFooterConnectionLayoutBinding) object, fieldId);
            case 9 :
                return onChangeZenroniaClientNotAuthorizedLayout((ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaClientNotAuthorizedLayoutBinding) object, fieldId);
            case 10 :
                return onChangeViewModelStatusCode((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPermissionPopupButtonText((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeZenroniaConnectionRequest((ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionRequestLayoutBinding) object, fieldId);
            case 13 :
                return onChangeViewModelShowFooterConnectionId((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the one bit 1 << localFieldId, here bit 0, and only when fieldId is
     * BR._all. A notification for a single named property is ignored and returns false.
     */
    private boolean onChangeViewModelPermissionPopupContainerVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelPermissionPopupContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermissionPopupMessageText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPermissionPopupMessageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReconnectingSession(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsReconnectingSession, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 is in none of the masks tested in executeBindings. Setting it makes hasPendingBindings
     * report true until the next pass clears the mask.
     */
    private boolean onChangeZenroniaClientIsAuthorizedLayout(ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaClientIsAuthorizedLayoutBinding ZenroniaClientIsAuthorizedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same flow as bit 2, but this separate bit 4 drives the views that switch between the main
     * content and the reconnection layout.
     */
    private boolean onChangeViewModelIsReconnectingSession1(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsReconnectingSession, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZenroniaReconnectionLayoutId(ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaReconnectionLayoutBinding ZenroniaReconnectionLayoutId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsThereAnySession(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsThereAnySession, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZenroniaConnectionLayoutId(ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionLayoutBinding ZenroniaConnectionLayoutId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZenroniaFooterConnectionLayoutId(ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaFooterConnectionLayoutBinding ZenroniaFooterConnectionLayoutId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZenroniaClientNotAuthorizedLayout(ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaClientNotAuthorizedLayoutBinding ZenroniaClientNotAuthorizedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 feeds only the connection info text, through mask 0xc400.
     */
    private boolean onChangeViewModelStatusCode(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelStatusCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermissionPopupButtonText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPermissionPopupButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZenroniaConnectionRequest(ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionRequestLayoutBinding ZenroniaConnectionRequest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 shares mask 0xe004 with bit 2, so footer visibility is recomputed when either
     * showFooterConnectionId or the id-2 isReconnectingSession registration changes.
     */
    private boolean onChangeViewModelShowFooterConnectionId(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowFooterConnectionId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to all six included bindings, so their flow observation follows the
     * same lifecycle as this binding's.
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
     * Accepts only BR.viewModel; any other id returns false and changes nothing. A null value is
     * accepted and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Stores the model before setting bit 14, so a pass started by requestRebind sees the new
     * value. Bit 14 is in every 0xc000-based mask but not in 0x8000, so a new model rebinds values
     * and flows without reinstalling the click listener.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding's viewModel property that it changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Reads and clears the mask in one locked step, so a change that arrives during the pass sets
     * fresh bits for the next pass; the work itself runs outside the lock. Each block re-reads a
     * getter, re-registers the flow under its local id and reads the current value, and only then
     * are views written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPermissionPopupMessageText = null;
        java.lang.String viewModelPermissionPopupMessageTextGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelStatusCode = null;
        java.lang.String viewModelStatusCodeGetValue = null;
        java.lang.String viewModelPermissionPopupButtonTextGetValue = null;
        // The model is read once, so every block in this pass uses the same instance even if
        // setViewModel runs at the same time.
        ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG1 = false;
        ru.gardetra.sbis.zenronia.impl.viewmodel.ConnectionViewModel viewModelConnectionViewModel = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPermissionPopupButtonText = null;
        boolean viewModelShowFooterConnectionIdAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterConnectionIdGe = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsThereAnySession = false;
        boolean notViewModelIsThereAnySession = false;
        java.lang.Boolean viewModelPermissionPopupContainerVisibilityGetV = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPermissionPopupContainerVisibilityGetV = false;
        int viewModelIsReconnectingSessionAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsReconnectingSession = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsReconnectingSession1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterConnectionIdGe = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowFooterConnectionId = null;
        java.lang.Boolean viewModelShowFooterConnectionIdGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsThereAnySession = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG = false;
        boolean notViewModelIsReconnectingSession = false;
        java.lang.Boolean viewModelIsReconnectingSessionGetVa = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelPermissionPopupContainerVisibility = null;
        java.lang.Boolean viewModelIsThereAnySessionGetValue = null;
        java.lang.Boolean viewModelIsReconnectingSessionGetVa1 = null;
        int viewModelIsReconnectingSessionAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG1 = 0;
        int viewModelIsReconnectingSessionAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG2 = 0;
        int viewModelShowFooterConnectionIdVisibility = 0;

        // 0xec57 is the union of the masks below: bits 0, 1, 2, 4, 6, 10, 11, 13, 14 and 15. If
        // none is set, no model value needs reading.
        if ((dirtyFlags & 0xec57L) != 0) {

            // Runs when the popup flow changed (bit 0), the model changed (bit 14) or everything
            // was invalidated (bit 15); the same bits 14 and 15 appear in each mask below.
            if ((dirtyFlags & 0xc001L) != 0) {
                    // read viewModel.permissionPopupContainerVisibility
                    viewModelPermissionPopupContainerVisibility = null;
                if (viewModel != null) {
                    // read viewModel.getPermissionPopupContainerVisibility()
                    viewModelPermissionPopupContainerVisibility = viewModel.getPermissionPopupContainerVisibility();
                }
                // Ties this flow to local id 0, so its emissions come back through onFieldChange.
                // Passing null when there is no model drops any earlier registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPermissionPopupContainerVisibility);


                // With a null model or null value, safeUnbox gives false, so the popup container
                // and its triangle are treated as hidden.
                if (viewModelPermissionPopupContainerVisibility != null) {
                    // read viewModel.permissionPopupContainerVisibility.value
                    viewModelPermissionPopupContainerVisibilityGetV = viewModelPermissionPopupContainerVisibility.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.permissionPopupContainerVisibility.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelPermissionPopupContainerVisibilityGetV = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPermissionPopupContainerVisibilityGetV);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    // read viewModel.permissionPopupMessageText
                    viewModelPermissionPopupMessageText = null;
                if (viewModel != null) {
                    // read viewModel.getPermissionPopupMessageText()
                    viewModelPermissionPopupMessageText = viewModel.getPermissionPopupMessageText();
                }
                // A null model leaves the text null, and that null is written to the popup title
                // below.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPermissionPopupMessageText);


                if (viewModelPermissionPopupMessageText != null) {
                    // read viewModel.permissionPopupMessageText.value
                    viewModelPermissionPopupMessageTextGetValue = viewModelPermissionPopupMessageText.getValue();
                }
            }
            // Example: with no model the value unboxes to false and the connection info becomes
            // VISIBLE; a true value makes it GONE.
            if ((dirtyFlags & 0xc004L) != 0) {
                    // read viewModel.isReconnectingSession
                    viewModelIsReconnectingSession = null;
                if (viewModel != null) {
                    // read viewModel.isReconnectingSession()
                    viewModelIsReconnectingSession = viewModel.isReconnectingSession();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsReconnectingSession);


                if (viewModelIsReconnectingSession != null) {
                    // read viewModel.isReconnectingSession.value
                    viewModelIsReconnectingSessionGetVa = viewModelIsReconnectingSession.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReconnectingSession.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReconnectingSessionGetVa);
                // Records on the local copy which outcome the value had: 0x80000 for true and
                // 0x40000 for false.
                if((dirtyFlags & 0xc004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReconnectingSession.value) ? View.GONE : View.VISIBLE
                viewModelIsReconnectingSessionAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // connectionViewModel is a plain getter with no flow registration, so it is refreshed
            // only when the model changes or on full invalidation.
            if ((dirtyFlags & 0xc000L) != 0) {
                    // read viewModel.connectionViewModel
                    viewModelConnectionViewModel = null;
                if (viewModel != null) {
                    // read viewModel.getConnectionViewModel()
                    viewModelConnectionViewModel = viewModel.getConnectionViewModel();
                }
            }
            // Second read of isReconnectingSession, for bit 4. Example: true gives GONE for the
            // container and main menu and VISIBLE for the reconnection layout; false gives the
            // reverse.
            if ((dirtyFlags & 0xc010L) != 0) {
                    // read viewModel.isReconnectingSession
                    viewModelIsReconnectingSession1 = null;
                if (viewModel != null) {
                    // read viewModel.isReconnectingSession()
                    viewModelIsReconnectingSession1 = viewModel.isReconnectingSession();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsReconnectingSession1);


                if (viewModelIsReconnectingSession1 != null) {
                    // read viewModel.isReconnectingSession.value
                    viewModelIsReconnectingSessionGetVa1 = viewModelIsReconnectingSession1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReconnectingSession.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReconnectingSessionGetVa1);
                // Records the outcome of both conditionals built from this value: 0x2000000 and
                // 0x8000000 for true, 0x1000000 and 0x4000000 for false.
                if((dirtyFlags & 0xc010L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG1) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReconnectingSession.value) ? View.GONE : View.VISIBLE
                viewModelIsReconnectingSessionAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReconnectingSession.value) ? View.VISIBLE : View.GONE
                viewModelIsReconnectingSessionAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG2 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A true value means a session exists and disables the permission popup button through
            // the negated value. A null model or value unboxes to false and leaves the button
            // enabled.
            if ((dirtyFlags & 0xc040L) != 0) {
                    // read viewModel.isThereAnySession
                    viewModelIsThereAnySession = null;
                if (viewModel != null) {
                    // read viewModel.isThereAnySession()
                    viewModelIsThereAnySession = viewModel.isThereAnySession();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelIsThereAnySession);


                if (viewModelIsThereAnySession != null) {
                    // read viewModel.isThereAnySession.value
                    viewModelIsThereAnySessionGetValue = viewModelIsThereAnySession.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isThereAnySession.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsThereAnySession = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsThereAnySessionGetValue);
                if((dirtyFlags & 0xc040L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsThereAnySession) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            // 0x200000 marks true and 0x100000 marks false; the button itself uses
                            // the negated value computed next.
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isThereAnySession.value)
                notViewModelIsThereAnySession = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsThereAnySession;
            }
            // The status code string is copied unchanged into the connection info text; a null
            // model gives null text.
            if ((dirtyFlags & 0xc400L) != 0) {
                    // read viewModel.statusCode
                    viewModelStatusCode = null;
                if (viewModel != null) {
                    // read viewModel.getStatusCode()
                    viewModelStatusCode = viewModel.getStatusCode();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelStatusCode);


                if (viewModelStatusCode != null) {
                    // read viewModel.statusCode.value
                    viewModelStatusCodeGetValue = viewModelStatusCode.getValue();
                }
            }
            // The button text follows the same pattern under id 11; only text is taken here, while
            // enabled state comes from isThereAnySession.
            if ((dirtyFlags & 0xc800L) != 0) {
                    // read viewModel.permissionPopupButtonText
                    viewModelPermissionPopupButtonText = null;
                if (viewModel != null) {
                    // read viewModel.getPermissionPopupButtonText()
                    viewModelPermissionPopupButtonText = viewModel.getPermissionPopupButtonText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelPermissionPopupButtonText);


                if (viewModelPermissionPopupButtonText != null) {
                    // read viewModel.permissionPopupButtonText.value
                    viewModelPermissionPopupButtonTextGetValue = viewModelPermissionPopupButtonText.getValue();
                }
            }
            // Runs for bit 13, the id-2 isReconnectingSession bit, the model or full invalidation.
            // The outcome, 0x20000 for true or 0x10000 for false, decides below whether the
            // reconnect state is consulted.
            if ((dirtyFlags & 0xe004L) != 0) {
                    // read viewModel.showFooterConnectionId
                    viewModelShowFooterConnectionId = null;
                if (viewModel != null) {
                    // read viewModel.getShowFooterConnectionId()
                    viewModelShowFooterConnectionId = viewModel.getShowFooterConnectionId();
                }
                // Registered under id 13, so changes arrive at
                // onChangeViewModelShowFooterConnectionId and set bit 13.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelShowFooterConnectionId);


                if (viewModelShowFooterConnectionId != null) {
                    // read viewModel.showFooterConnectionId.value
                    viewModelShowFooterConnectionIdGetValue = viewModelShowFooterConnectionId.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFooterConnectionId.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterConnectionIdGe = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFooterConnectionIdGetValue);
                // Only 0x20000 is tested later, so when the footer is not requested the reconnect
                // state is not read for it.
                if((dirtyFlags & 0xe004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterConnectionIdGe) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }

        // Entered only when showFooterConnectionId was true in this pass. It reads
        // isReconnectingSession again and registers it under id 2, the same id as the bit-2 block.
        // notViewModelIsReconnectingSession is set only here, so it stays false whenever the
        // footer is not requested.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isReconnectingSession()
                    viewModelIsReconnectingSession = viewModel.isReconnectingSession();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsReconnectingSession);


                if (viewModelIsReconnectingSession != null) {
                    // read viewModel.isReconnectingSession.value
                    viewModelIsReconnectingSessionGetVa = viewModelIsReconnectingSession.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReconnectingSession.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReconnectingSessionGetVa);
            // Repeats the outcome marking of the bit-2 block for the value just read.
            if((dirtyFlags & 0xc004L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReconnectingSession.value)
                notViewModelIsReconnectingSession = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG;
        }

        // Examples: footer requested and not reconnecting gives true and VISIBLE; footer requested
        // while reconnecting gives false and GONE; footer not requested gives false and GONE
        // whatever the reconnect state.
        if ((dirtyFlags & 0xe004L) != 0) {

                // read showFooterConnectionId.value ? !isReconnectingSession.value : false
                viewModelShowFooterConnectionIdAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterConnectionIdGe = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterConnectionIdGe) ? (notViewModelIsReconnectingSession) : (false));
            // 0x800000 marks a true combined result and 0x400000 a false one, again on the local
            // copy only.
            if((dirtyFlags & 0xe004L) != 0) {
                if(viewModelShowFooterConnectionIdAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterConnectionIdGe) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // footer is visible only while it is requested and no session is being reconnected
                viewModelShowFooterConnectionIdVisibility = ((viewModelShowFooterConnectionIdAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowFooterConnectionIdGe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Writes start here; each view is touched only when its own mask matched, so a change in
        // one flow leaves views fed by other flows as they are.
        if ((dirtyFlags & 0xc040L) != 0) {

            this.zenroNiaPermissionPopupBtn.setEnabled(notViewModelIsThereAnySession);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.zenroNiaPermissionPopupBtn.setText(viewModelPermissionPopupButtonTextGetValue);
        }
        // The included bindings receive the model, and the request layout also gets
        // connectionViewModel, before their own bindings run at the end of this method.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.zenroniaClientIsAuthorizedLayout.setViewModel(viewModel);
            this.zenroniaClientNotAuthorizedLayout.setViewModel(viewModel);
            this.zenroniaConnectionLayoutId.setViewModel(viewModel);
            this.zenroniaConnectionRequest.setConnectionViewModel(viewModelConnectionViewModel);
            this.zenroniaConnectionRequest.setViewModel(viewModel);
            this.zenroniaFooterConnectionLayoutId.setViewModel(viewModel);
        }
        // Text and visibility of the connection info come from two separate masks: bit 10 sets the
        // text and bit 2 sets the visibility.
        if ((dirtyFlags & 0xc400L) != 0) {

            this.zenroniaConnectionInfo.setText(viewModelStatusCodeGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            this.zenroniaConnectionInfo.setVisibility(viewModelIsReconnectingSessionAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG);
        }
        // Bit 4 switches the connect-client container and main menu against the reconnection
        // layout, which always gets the opposite visibility.
        if ((dirtyFlags & 0xc010L) != 0) {

            this.zenroniaContainerConnectClient.setVisibility(viewModelIsReconnectingSessionAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG1);
            this.zenroniaMainMenu.setVisibility(viewModelIsReconnectingSessionAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG1);
            // The reconnection layout is an included binding, so its visibility is set on that
            // binding's root view.
            this.zenroniaReconnectionLayoutId.getRoot().setVisibility(viewModelIsReconnectingSessionAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsReconnectingSessionG2);
        }
        // The footer is also an included binding; its root takes the visibility computed from
        // showFooterConnectionId and the reconnect state.
        if ((dirtyFlags & 0xe004L) != 0) {

            this.zenroniaFooterConnectionLayoutId.getRoot().setVisibility(viewModelShowFooterConnectionIdVisibility);
        }
        // Bit 15 comes only from invalidateAll and the initial all-ones mask, so the click
        // listener is set on the first pass and after full invalidation, not when only the model
        // changes.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.zenroniaFragmentMain.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // The popup title takes the raw message text, so a null flow value writes null text.
            this.zenroniaPermissionPopupTitle.setText(viewModelPermissionPopupMessageTextGetValue);
        }
        // setVisivilityWithAnimation gets the same unboxed flag for the popup container and its
        // triangle, so the two show and hide together.
        if ((dirtyFlags & 0xc001L) != 0) {

            ru.gardetra.sbis.zenronia.impl.utills.ZenroniaUtillsKt.setVisivilityWithAnimation(this.zenroniaPopupContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelPermissionPopupContainerVisibilityGetV);
            ru.gardetra.sbis.zenronia.impl.utills.ZenroniaUtillsKt.setVisivilityWithAnimation(this.zenroniaPopupTriangle, androidxDatabindingViewDataBindingSafeUnboxViewModelPermissionPopupContainerVisibilityGetV);
        }
        // Runs last, after the children received the model above, so their binding pass uses the
        // values from this pass.
        executeBindingsOn(zenroniaClientIsAuthorizedLayout);
        executeBindingsOn(zenroniaClientNotAuthorizedLayout);
        executeBindingsOn(zenroniaReconnectionLayoutId);
        executeBindingsOn(zenroniaConnectionLayoutId);
        executeBindingsOn(zenroniaConnectionRequest);
        executeBindingsOn(zenroniaFooterConnectionLayoutId);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int __sourceId, android.view.View callbackArg_0) {
        // mCallback10 is the only callback, so __sourceId is not checked. The model is copied
        // once, so the null test and the call use the same reference. With no model set, a click
        // on the main fragment view does nothing.
        ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel viewModelLocal = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModelLocal) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelLocal.performFragmentMainClick();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.permissionPopupContainerVisibility
        flag 1 (0x2L): viewModel.permissionPopupMessageText
        flag 2 (0x4L): viewModel.isReconnectingSession
        flag 3 (0x8L): zenroniaClientIsAuthorizedLayout
        flag 4 (0x10L): viewModel.isReconnectingSession
        flag 5 (0x20L): zenroniaReconnectionLayoutId
        flag 6 (0x40L): viewModel.isThereAnySession
        flag 7 (0x80L): zenroniaConnectionLayoutId
        flag 8 (0x100L): zenroniaFooterConnectionLayoutId
        flag 9 (0x200L): zenroniaClientNotAuthorizedLayout
        flag 10 (0x400L): viewModel.statusCode
        flag 11 (0x800L): viewModel.permissionPopupButtonText
        flag 12 (0x1000L): zenroniaConnectionRequest
        flag 13 (0x2000L): viewModel.showFooterConnectionId
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
