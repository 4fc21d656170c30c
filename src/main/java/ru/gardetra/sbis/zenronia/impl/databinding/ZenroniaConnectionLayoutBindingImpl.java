/*
 * Connects the seven views of the connection layout to a ZenroNiaViewModel through Android data
 * binding. setViewModel and the two observed StateFlow slots set bits in mDirtyFlags while holding
 * this object's lock, then ask for a rebind. executeBindings later takes those bits and clears
 * them. It re-reads only the flows whose bits are set and pushes the results onto the views. The
 * connectionId state chooses, by instanceof checks, which of the error, filled and no-id views are
 * VISIBLE, and printableConnectionId supplies the text of zenroniaConnectionId. Refresh clicks
 * pass through one listener that forwards them to whichever view model is current at click time.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.zenronia.impl.BR;

/**
 * Binds the connection layout to a ZenroNiaViewModel. Slot 0 observes printableConnectionId and
 * slot 1 observes connectionId. The visibility of the three state views and the refresh click are
 * driven from mDirtyFlags.
 */
public class ZenroniaConnectionLayoutBindingImpl extends ZenroniaConnectionLayoutBinding implements ru.gardetra.sbis.zenronia.impl.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings resolves the seven views with no included-layout
     * table and no id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * This is one listener kept for the binding's whole life. It reads mViewModel only when a
     * click happens, so it never needs replacing when the view model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ZenroniaConnectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 7 entries, one for each view that the private constructor
        // casts. Index 0 is cast to ConstraintLayout and index 6 to SbisButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZenroniaConnectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. It matches local ids 0 and 1, which
        // onFieldChange and executeBindings use.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[6]
            );
        this.zenroniaConnectionErrorId.setTag(null);
        this.zenroniaConnectionId.setTag(null);
        this.zenroniaConnectionNoId.setTag(null);
        this.zenroniaGettinIdMessage.setTag(null);
        this.zenroniaGettingIdFrame.setTag(null);
        this.zenroniaRefreshButton.setTag(null);
        this.zenroniaShareButtonConnect.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.zenronia.impl.generated.callback.OnClickListener(this, 1);
        // and bind all @Bindable variables
        invalidateAll();
    }

    /**
     * This replaces the flags with 0x8 instead of OR-ing it in, so any pending bits are dropped.
     * That loses nothing: 0x8 passes the 0xd, 0xe and 0x8 masks in executeBindings, so one full
     * invalidation re-reads both flows and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as an outstanding rebind. executeBindings resets the field to 0, so this
     * returns false after each pass until a setter or a flow change marks a bit again.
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
     * Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns false.
     * A non-null value of the wrong type fails at the cast with ClassCastException.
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
     * Bit 0x4 passes both the 0xd mask and the 0xe mask. So a new view model, or null, makes the
     * next pass fetch both flows again and move the slot 0 and slot 1 registrations to them. Bit
     * 0x8 stays clear, so the click listener is not attached again.
     */
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The local id selects the handler. An id other than 0 or 1 returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrintableConnectionId((StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConnectionId((StateFlow<ru.gardetra.sbis.zenronia.impl.views.ConnectionId>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1; any other field id returns false. Bit 0x1
     * passes the 0xd mask but not 0xe. For example, 0x1 & 0xe = 0, so only the text of
     * zenroniaConnectionId is refreshed.
     */
    private boolean onChangeViewModelPrintableConnectionId(StateFlow<java.lang.String> ViewModelPrintableConnectionId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 passes only the 0xe mask (0x2 & 0xd = 0). A new connection state therefore updates
     * the three visibilities and both helpers, but not the text.
     */
    private boolean onChangeViewModelConnectionId(StateFlow<ru.gardetra.sbis.zenronia.impl.views.ConnectionId> ViewModelConnectionId, int fieldId) {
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
        // The copy and reset happen together under the lock. A bit set by another thread while
        // views are being updated stays in mDirtyFlags for the next pass and is not wiped out
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrintableConnectionIdGetValue = null;
        StateFlow<java.lang.String> viewModelPrintableConnectionId = null;
        ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel viewModel = mViewModel;
        ru.gardetra.sbis.zenronia.impl.views.ConnectionId viewModelConnectionIdGetValue = null;
        StateFlow<ru.gardetra.sbis.zenronia.impl.views.ConnectionId> viewModelConnectionId = null;
        boolean viewModelConnectionIdErrorConnectionIdZenroniaViesConnectionIdErrorConnectionIdViewVISIBLEVISIBILITYGONE = false;
        boolean viewModelConnectionIdFilledConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdFilledConnectionIdViewVISIBLEVISIBILITYGONE = false;
        boolean viewModelConnectionIdNoConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdNoConnectionIdViewVISIBLEVISIBILITYGONE = false;

        // 0xf covers the four input bits 0x1 to 0x8. When none of them is set, no flow is read.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.printableConnectionId
                        viewModelPrintableConnectionId = viewModel.getPrintableConnectionId();
                    }
                    // This runs even when the flow is null, so slot 0 always follows the current
                    // view model. A registered flow reports changes to onFieldChange with local id
                    // 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPrintableConnectionId);


                    // With no view model there is no flow, so the value stays null and setText
                    // later receives null.
                    if (viewModelPrintableConnectionId != null) {
                        // read viewModel.printableConnectionId.getValue()
                        viewModelPrintableConnectionIdGetValue = viewModelPrintableConnectionId.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectionId
                        viewModelConnectionId = viewModel.getConnectionId();
                    }
                    // Slot 1 is re-pointed the same way as slot 0. Changes then arrive at
                    // onFieldChange with local id 1 and set bit 0x2.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelConnectionId);


                    if (viewModelConnectionId != null) {
                        // read viewModel.connectionId.getValue()
                        viewModelConnectionIdGetValue = viewModelConnectionId.getValue();
                    }


                    // read viewModel.connectionId.getValue() instanceof ru.gardetra.sbis.zenronia.impl.views.ConnectionId.NoConnectionId
                    viewModelConnectionIdNoConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdNoConnectionIdViewVISIBLEVISIBILITYGONE = (viewModelConnectionIdGetValue) instanceof ru.gardetra.sbis.zenronia.impl.views.ConnectionId.NoConnectionId;
                    // read viewModel.connectionId.getValue() instanceof ru.gardetra.sbis.zenronia.impl.views.ConnectionId.FilledConnectionId
                    viewModelConnectionIdFilledConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdFilledConnectionIdViewVISIBLEVISIBILITYGONE = (viewModelConnectionIdGetValue) instanceof ru.gardetra.sbis.zenronia.impl.views.ConnectionId.FilledConnectionId;
                    // read viewModel.connectionId.getValue() instanceof ru.gardetra.sbis.zenronia.impl.views.ConnectionId.ErrorConnectionId
                    viewModelConnectionIdErrorConnectionIdZenroniaViesConnectionIdErrorConnectionIdViewVISIBLEVISIBILITYGONE = (viewModelConnectionIdGetValue) instanceof ru.gardetra.sbis.zenronia.impl.views.ConnectionId.ErrorConnectionId;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelConnectionIdNoConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdNoConnectionIdViewVISIBLEVISIBILITYGONE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelConnectionIdFilledConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdFilledConnectionIdViewVISIBLEVISIBILITYGONE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelConnectionIdErrorConnectionIdZenroniaViesConnectionIdErrorConnectionIdViewVISIBLEVISIBILITYGONE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        int viewModelConnectionIdErrorConnectionIdZenroniaViesConnectionIdErrorConnectionIdViewVISIBLEVISIBILITYGONE1 = 0;
        // With a null view model or a null state, every instanceof check is false. All three views
        // then become GONE, which frees their layout space, and both helpers
        // receive null.
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, an ErrorConnectionId value makes this check true, so
            // zenroniaConnectionErrorId becomes View.VISIBLE. A FilledConnectionId value makes it
            // false, so that view is GONE.
            viewModelConnectionIdErrorConnectionIdZenroniaViesConnectionIdErrorConnectionIdViewVISIBLEVISIBILITYGONE1 = viewModelConnectionIdErrorConnectionIdZenroniaViesConnectionIdErrorConnectionIdViewVISIBLEVISIBILITYGONE ? View.VISIBLE : View.GONE;
            int viewModelConnectionIdFilledConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdFilledConnectionIdViewVISIBLEVISIBILITYGONE1 = viewModelConnectionIdFilledConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdFilledConnectionIdViewVISIBLEVISIBILITYGONE ? View.VISIBLE : View.GONE;
            int viewModelConnectionIdNoConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdNoConnectionIdViewVISIBLEVISIBILITYGONE1 = viewModelConnectionIdNoConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdNoConnectionIdViewVISIBLEVISIBILITYGONE ? View.VISIBLE : View.GONE;

            this.zenroniaConnectionErrorId.setVisibility(viewModelConnectionIdErrorConnectionIdZenroniaViesConnectionIdErrorConnectionIdViewVISIBLEVISIBILITYGONE1);
            this.zenroniaConnectionId.setVisibility(viewModelConnectionIdFilledConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdFilledConnectionIdViewVISIBLEVISIBILITYGONE1);
            this.zenroniaConnectionNoId.setVisibility(viewModelConnectionIdNoConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdNoConnectionIdViewVISIBLEVISIBILITYGONE1);
            // The two helpers receive the raw ConnectionId, null included, not the three booleans
            // computed above.
            ru.gardetra.sbis.zenronia.impl.utills.ZenroniaUtillsKt.setConnectionIdTitle(this.zenroniaGettinIdMessage, viewModelConnectionIdGetValue);
            ru.gardetra.sbis.zenronia.impl.utills.ZenroniaUtillsKt.setShareIdEnabled(this.zenroniaShareButtonConnect, viewModelConnectionIdGetValue);
        }
        // Mask 0xd lets bits 0x1, 0x4 and 0x8 through, but not 0x2. A change to connectionId alone
        // leaves the text untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.zenroniaConnectionId.setText(viewModelPrintableConnectionIdGetValue);
        }
        // Only a full invalidation (0x8) attaches the listener. Because mCallback2 looks up
        // mViewModel on each click, swapping the view model needs no new attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.zenroniaRefreshButton.setOnClickListener(mCallback2);
        }
    }
    /**
     * sourceId is never checked because this binding registers only one callback, with id 1.
     * mViewModel is read once into a local. If no view model is set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.performUpdateIdButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.printableConnectionId
        flag 1 (0x2L): viewModel.connectionId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.connectionId.getValue() instanceof ru.gardetra.sbis.zenronia.impl.views.ConnectionId.FilledConnectionId ? [View.VISIBLE] : [View.GONE]
        flag 5 (0x20L): viewModel.connectionId.getValue() instanceof ru.gardetra.sbis.zenronia.impl.views.ConnectionId.FilledConnectionId ? [View.VISIBLE] : [View.GONE]
        flag 6 (0x40L): viewModel.connectionId.getValue() instanceof ru.gardetra.sbis.zenronia.impl.views.ConnectionId.NoConnectionId ? [View.VISIBLE] : [View.GONE]
        flag 7 (0x80L): viewModel.connectionId.getValue() instanceof ru.gardetra.sbis.zenronia.impl.views.ConnectionId.NoConnectionId ? [View.VISIBLE] : [View.GONE]
        flag 8 (0x100L): viewModel.connectionId.getValue() instanceof ru.gardetra.sbis.zenronia.impl.views.ConnectionId.ErrorConnectionId ? [View.VISIBLE] : [View.GONE]
        flag 9 (0x200L): viewModel.connectionId.getValue() instanceof ru.gardetra.sbis.zenronia.impl.views.ConnectionId.ErrorConnectionId ? [View.VISIBLE] : [View.GONE]
    flag mapping end*/
}
