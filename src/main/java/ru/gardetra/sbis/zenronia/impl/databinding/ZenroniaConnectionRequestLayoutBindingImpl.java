/*
 * Binds the connection-request layout to two view models. The session state of ConnectionViewModel
 * decides which view groups are visible. The elapsed-time and record-state flows of
 * ZenroNiaViewModel feed the timer text and the record indicator. Setters, flow callbacks and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind;
 * executeBindings then takes and clears those bits and recomputes only what they cover. Six click
 * listeners are created in the constructor and all pass through _internalCallbackOnClick to
 * ConnectionViewModel actions.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.zenronia.impl.BR;
import ru.gardetra.sbis.zenronia.impl.R;
import ru.gardetra.sbis.zenronia.impl.generated.callback.OnClickListener;
import ru.gardetra.sbis.zenronia.impl.viewmodel.ConnectionViewModel;
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel;

public class ZenroniaConnectionRequestLayoutBindingImpl extends ZenroniaConnectionRequestLayoutBinding implements OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have IDs but no binding expressions, mapped to their slots in the bindings array.
     * Slots 13 to 16 follow the expression-bound views in 0 to 12, which is why mapBindings is
     * asked for 17 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_status_layout_informer, 13);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_information_header, 14);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_operators_recycler_view, 15);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_group_new_connection_views, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One click listener per button. Each carries the source id that _internalCallbackOnClick
     * switches on, and that id does not follow the field's number: mCallback4 carries 1 and
     * mCallback9 carries 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree once and fills a 17-slot array, indexed the way the
     * super call and sViewsWithIds expect.
     */
    public ZenroniaConnectionRequestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ZenroniaConnectionRequestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the elapsed-time flow and slot 1
        // for the record-state flow, matching onFieldChange and the updateStateFlowRegistration
        // calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[14]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[11]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[12]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[7]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[10]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view now held in a field gets its tag reset to null, while setRootTag links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.zenroniaFloatingViewRec.setTag(null);
        this.zenroniaGroupAuthRequestionsButtons.setTag(null);
        this.zenroniaHeaderSessionTime.setTag(null);
        this.zenroniaNewConnectionButton.setTag(null);
        this.zenroniaProgress.setTag(null);
        this.zenroniaProgressMessage.setTag(null);
        this.zenroniaRejectButton.setTag(null);
        this.zenroniaSbisAllowButton.setTag(null);
        this.zenroniaSbisButtonCancel.setTag(null);
        this.zenroniaSbisButtonComplete.setTag(null);
        this.zenroniaSbisButtonCompleteAll.setTag(null);
        this.zenroniaSessionDurationTextTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 4);
        // invalidateAll runs last, after the listener fields are set, because the full pass it
        // schedules attaches those listeners under bit 0x10.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in. Every mask tested in executeBindings (0x14, 0x19,
     * 0x1a, 0x1b, 0x10) contains 0x10, so this one bit forces every value to be recomputed and the
     * listeners to be attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * A binding is pending while any dirty bit is set; the read uses the same lock as the setters
     * and executeBindings.
     */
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
     * Routes a variable id to its typed setter. A value of the wrong type fails at the cast with
     * ClassCastException; false tells the caller this layout has no variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.connectionViewModel == variableId) {
            setConnectionViewModel((ConnectionViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ZenroNiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnectionViewModel(@Nullable ConnectionViewModel ConnectionViewModel) {
        // Bit 0x4 makes executeBindings recompute every session-state visibility (mask 0x14). A
        // null model is accepted, and it makes every state comparison false.
        this.mConnectionViewModel = ConnectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.connectionViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ZenroNiaViewModel ViewModel) {
        // Bit 0x8 belongs to masks 0x19 and 0x1a, so both flows are read again and re-registered
        // from the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateStateFlowRegistration: 0 is elapsed time and 1 is
     * record state. Any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelElapsedTime((StateFlow<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStateRecord((MutableStateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1; returning true reports that the binding
     * became dirty.
     */
    private boolean onChangeViewModelElapsedTime(StateFlow<String> ViewModelElapsedTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x2, which makes the next pass re-read the
     * record flag.
     */
    private boolean onChangeViewModelStateRecord(MutableStateFlow<Boolean> ViewModelStateRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        StateFlow<String> viewModelElapsedTime = null;
        ru.gardetra.sbis.mobile.zenronia.generated.SessionState connectionViewModelSessionState = null;
        java.lang.String viewModelElapsedTimeGetValue = null;
        MutableStateFlow<Boolean> viewModelStateRecord = null;
        boolean connectionViewModelSessionStateAuthRequest = false;
        int connectionViewModelSessionStateSessionInProgressViewVISIBLEViewGONE = 0;
        boolean boxStringViewModelStateRecordGetValue = false;
        Boolean viewModelStateRecordGetValue = null;
        boolean connectionViewModelSessionStateSessionReconnecting = false;
        boolean connectionViewModelSessionStateSessionInProgressOrReconnecting = false;
        int connectionViewModelSessionStateWaitingForConnectViewVISIBLEViewGONE = 0;
        int connectionViewModelSessionStateAuthRequestViewVISIBLEViewGONE = 0;
        int connectionViewModelSessionStateSessionInProgressOrReconnectingViewVISIBLEViewGONE = 0;
        java.lang.String zenroniaSessionDurationTextTitleAndroidStringZenroniaSessionDuration = null;
        boolean connectionViewModelSessionStateSessionInProgress = false;
        boolean connectionViewModelSessionStateWaitingForConnect = false;

        synchronized(this) {
            // Snapshotting and zeroing the flags inside the lock means a change that arrives
            // during this pass sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Local copies keep one view model for the whole pass, even if a setter runs in the
        // meantime.
        ConnectionViewModel connectionViewModel = mConnectionViewModel;
        ZenroNiaViewModel viewModel = mViewModel;

        // With a null connectionViewModel the state stays null, so all three comparisons below are
        // false and every state-driven view ends up GONE.
        if ((dirtyFlags & 0x14) != 0) {

                if (connectionViewModel != null) {
                    // read connectionViewModel.sessionState
                    connectionViewModelSessionState = connectionViewModel.getSessionState();
                }

                // read connectionViewModel.sessionState == ru.gardetra.sbis.mobile.zenronia.generated.SessionState.AUTH_REQUEST
                connectionViewModelSessionStateAuthRequest = (connectionViewModelSessionState) == (ru.gardetra.sbis.mobile.zenronia.generated.SessionState.AUTH_REQUEST);
                // read connectionViewModel.sessionState == ru.gardetra.sbis.mobile.zenronia.generated.SessionState.WAITING_FOR_CONNECT
                connectionViewModelSessionStateWaitingForConnect = (connectionViewModelSessionState) == (ru.gardetra.sbis.mobile.zenronia.generated.SessionState.WAITING_FOR_CONNECT);
                // read connectionViewModel.sessionState == ru.gardetra.sbis.mobile.zenronia.generated.SessionState.SESSION_IN_PROGRESS
                connectionViewModelSessionStateSessionInProgress = (connectionViewModelSessionState) == (ru.gardetra.sbis.mobile.zenronia.generated.SessionState.SESSION_IN_PROGRESS);
            if((dirtyFlags & 0x14) != 0) {
                if(connectionViewModelSessionStateAuthRequest) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14) != 0) {
                if(connectionViewModelSessionStateWaitingForConnect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // An in-progress session sets 0x5000, otherwise 0x2800. Only 0x2800 contains 0x800,
            // the bit that gates the reconnecting check; while in progress, reconnecting stays
            // false, which cannot change the OR below.
            if((dirtyFlags & 0x14) != 0) {
                if(connectionViewModelSessionStateSessionInProgress) {
                        dirtyFlags |= 0x5000L;
                }
                else {
                        dirtyFlags |= 0x2800L;
                }
            }

                // read connectionViewModel.sessionState == ru.gardetra.sbis.mobile.zenronia.generated.SessionState.AUTH_REQUEST ? View.VISIBLE : View.GONE
                connectionViewModelSessionStateAuthRequestViewVISIBLEViewGONE = ((connectionViewModelSessionStateAuthRequest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read connectionViewModel.sessionState == ru.gardetra.sbis.mobile.zenronia.generated.SessionState.WAITING_FOR_CONNECT ? View.VISIBLE : View.GONE
                connectionViewModelSessionStateWaitingForConnectViewVISIBLEViewGONE = ((connectionViewModelSessionStateWaitingForConnect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read connectionViewModel.sessionState == ru.gardetra.sbis.mobile.zenronia.generated.SessionState.SESSION_IN_PROGRESS ? View.VISIBLE : View.GONE
                connectionViewModelSessionStateSessionInProgressViewVISIBLEViewGONE = ((connectionViewModelSessionStateSessionInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1b is any of: elapsed-time flow (0x1), record flow (0x2), screen view model (0x8) or
        // full invalidation (0x10).
        if ((dirtyFlags & 0x1b) != 0) {

            if ((dirtyFlags & 0x19) != 0) {

                    if (viewModel != null) {
                        // read viewModel.elapsedTime
                        viewModelElapsedTime = viewModel.getElapsedTime();
                    }
                // Re-points observation slot 0 at the current flow, so later emissions come back
                // through onFieldChange with localFieldId 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelElapsedTime);

                    if (viewModelElapsedTime != null) {
                        // read viewModel.elapsedTime.getValue()
                        viewModelElapsedTimeGetValue = viewModelElapsedTime.getValue();
                    }

                    // read String.format(zenroniaSessionDurationTextTitle.getResources().getString(R.string.zenronia_session_duration), viewModel.elapsedTime.getValue())
                    zenroniaSessionDurationTextTitleAndroidStringZenroniaSessionDuration = java.lang.String.format(this.zenroniaSessionDurationTextTitle.getResources().getString(R.string.zenronia_session_duration), viewModelElapsedTimeGetValue);
            }
            if ((dirtyFlags & 0x1a) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateRecord
                        viewModelStateRecord = viewModel.getStateRecord();
                    }
                // Same registration for slot 1, so record-state emissions arrive through
                // onFieldChange with localFieldId 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelStateRecord);

                    if (viewModelStateRecord != null) {
                        // read viewModel.stateRecord.getValue()
                        viewModelStateRecordGetValue = viewModelStateRecord.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stateRecord.getValue())
                    boxStringViewModelStateRecordGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateRecordGetValue);
            }
        }
        // the reconnecting state is only read when the session is not in progress
        if ((dirtyFlags & 0x800) != 0) {

                // read connectionViewModel.sessionState == ru.gardetra.sbis.mobile.zenronia.generated.SessionState.SESSION_RECONNECTING
                connectionViewModelSessionStateSessionReconnecting = (connectionViewModelSessionState) == (ru.gardetra.sbis.mobile.zenronia.generated.SessionState.SESSION_RECONNECTING);
        }
        // Example: a new model (dirty 0x4) in SESSION_RECONNECTING makes auth and waiting false;
        // in-progress is false, so 0x800 is set and reconnecting is true. The OR is then true, and
        // the Complete button is the only state-driven view left VISIBLE.
        if ((dirtyFlags & 0x14) != 0) {

                connectionViewModelSessionStateSessionInProgressOrReconnecting = connectionViewModelSessionStateSessionInProgress || connectionViewModelSessionStateSessionReconnecting;
            if((dirtyFlags & 0x14) != 0) {
                if(connectionViewModelSessionStateSessionInProgressOrReconnecting) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (SESSION_IN_PROGRESS || SESSION_RECONNECTING) ? View.VISIBLE : View.GONE
                connectionViewModelSessionStateSessionInProgressOrReconnectingViewVISIBLEViewGONE = ((connectionViewModelSessionStateSessionInProgressOrReconnecting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Receives the unboxed flag, so a missing record value arrives as false.
        if ((dirtyFlags & 0x1a) != 0) {

                // read ZenroniaUtills.setRecordVisibility(zenroniaFloatingViewRec, viewModel.stateRecord.getValue())
                ru.gardetra.sbis.zenronia.impl.utills.ZenroniaUtillsKt.setRecordVisibility(this.zenroniaFloatingViewRec, boxStringViewModelStateRecordGetValue);
        }
        // A single waiting-state value is shared by the progress indicator, its message and the
        // Cancel button, so those three appear and hide together.
        if ((dirtyFlags & 0x14) != 0) {

            this.zenroniaGroupAuthRequestionsButtons.setVisibility(connectionViewModelSessionStateAuthRequestViewVISIBLEViewGONE);
            this.zenroniaHeaderSessionTime.setVisibility(connectionViewModelSessionStateSessionInProgressViewVISIBLEViewGONE);
            this.zenroniaProgress.setVisibility(connectionViewModelSessionStateWaitingForConnectViewVISIBLEViewGONE);
            this.zenroniaProgressMessage.setVisibility(connectionViewModelSessionStateWaitingForConnectViewVISIBLEViewGONE);
            this.zenroniaSbisButtonCancel.setVisibility(connectionViewModelSessionStateWaitingForConnectViewVISIBLEViewGONE);
            this.zenroniaSbisButtonComplete.setVisibility(connectionViewModelSessionStateSessionInProgressOrReconnectingViewVISIBLEViewGONE);
        }
        // The header shows the raw elapsed time, while the title shows it inside the formatted
        // template.
        if ((dirtyFlags & 0x19) != 0) {

            this.zenroniaHeaderSessionTime.setText(viewModelElapsedTimeGetValue);
            this.zenroniaSessionDurationTextTitle.setText(zenroniaSessionDurationTextTitleAndroidStringZenroniaSessionDuration);
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10) != 0) {

            this.zenroniaNewConnectionButton.setOnClickListener(mCallback4);
            this.zenroniaRejectButton.setOnClickListener(mCallback5);
            this.zenroniaSbisAllowButton.setOnClickListener(mCallback6);
            this.zenroniaSbisButtonCancel.setOnClickListener(mCallback9);
            this.zenroniaSbisButtonComplete.setOnClickListener(mCallback7);
            this.zenroniaSbisButtonCompleteAll.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mConnectionViewModel is read once so the null check and the call use the same object;
        // with no model, a click does nothing. Ids map to: 1 new connection, 2 reject, 3 allow, 4
        // Complete, 5 Complete-all, 6 Cancel; ids 4 and 6 both call performCompleteButtonClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ConnectionViewModel viewModel = mConnectionViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.performNewConnectionButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ConnectionViewModel viewModel = mConnectionViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.performRejectButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ConnectionViewModel viewModel = mConnectionViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.allowButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ConnectionViewModel viewModel = mConnectionViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.performCompleteButtonClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                ConnectionViewModel viewModel = mConnectionViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.performCompleteAllButtonClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                ConnectionViewModel viewModel = mConnectionViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.performCompleteButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
