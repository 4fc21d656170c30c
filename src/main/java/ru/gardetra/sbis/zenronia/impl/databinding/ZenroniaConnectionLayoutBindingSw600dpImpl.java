/*
 * Binds the seven views of the connection layout to a ZenroNiaViewModel for the sw600dp layout,
 * using Android data binding. Setters and the two StateFlow slots only mark bits in mDirtyFlags
 * under this object's lock and request a rebind. The views change only inside executeBindings,
 * which takes and clears the bits and then updates just the parts those bits select. The
 * connectionId state sets the visibility of the error, filled and no-id views and is also handed
 * to two helpers, while printableConnectionId fills the text of zenroniaConnectionId. A single
 * click listener on the refresh button calls the view model that is current when the click
 * happens.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.zenronia.impl.BR;

/**
 * This variant uses the same slot and flag scheme as ZenroniaConnectionLayoutBindingImpl: slot 0
 * is printableConnectionId, slot 1 is connectionId, and the refresh click goes to
 * performUpdateIdButtonClick.
 */
public class ZenroniaConnectionLayoutBindingSw600dpImpl extends ZenroniaConnectionLayoutBinding implements ru.gardetra.sbis.zenronia.impl.generated.callback.OnClickListener.Listener {

    /**
     * With both tables null, mapBindings finds the seven views without any included-layout table
     * or id table.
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
     * Created once in the constructor and never replaced. It reads mViewModel when clicked, so
     * changing the view model does not require a new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ZenroniaConnectionLayoutBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 matches the seven casts in the private constructor. Entry 0 is cast to
        // ConstraintLayout and entry 6 to SbisButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZenroniaConnectionLayoutBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable slots to reserve. These are ids 0 and 1,
        // which onFieldChange switches on.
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
        // Links this binding to the root view so the binding can be found from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.zenronia.impl.generated.callback.OnClickListener(this, 1);
        // and bind all @Bindable variables
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 discards any other pending bits, but that is harmless. 0x8 & 0xd
                // and 0x8 & 0xe are both non-zero, so the next pass rebuilds everything and also
                // attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero value means a pass is still owed. The field returns to 0 only when
        // executeBindings takes the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable id is handled, and anything else returns false with no
        // effect. Passing an object that is not a ZenroNiaViewModel throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel ViewModel) {
        // Setting bit 0x4 makes the next pass re-read both flows and re-register slots 0 and 1
        // against the new view model. If the view model is null, both slots end up with no flow.
        // The listener is left alone because 0x8 is not set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unrecognised local id returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrintableConnectionId((StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConnectionId((StateFlow<ru.gardetra.sbis.zenronia.impl.views.ConnectionId>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrintableConnectionId(StateFlow<java.lang.String> ViewModelPrintableConnectionId, int fieldId) {
        // Only BR._all marks bit 0x1. That bit matches the 0xd mask alone, so the pass updates the
        // text and skips the visibility work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectionId(StateFlow<ru.gardetra.sbis.zenronia.impl.views.ConnectionId> ViewModelConnectionId, int fieldId) {
        // Bit 0x2 matches the 0xe mask alone. The visibilities and helpers are refreshed, and
        // setText is skipped because 0x2 & 0xd = 0.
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
        // Reading and zeroing in one locked step keeps a bit that arrives during the view updates
        // for the following pass.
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

        // This block runs only if at least one of the bits 0x1, 0x2, 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.printableConnectionId
                        viewModelPrintableConnectionId = viewModel.getPrintableConnectionId();
                    }
                    // This runs even with a null flow, so slot 0 always tracks the current view
                    // model's flow. Updates from it come back through onFieldChange as local id 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPrintableConnectionId);


                    // If there is no view model, the string stays null and the view's text is
                    // later set to null.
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
                    // Slot 1 is moved to the current connectionId flow, or to none. Its updates
                    // arrive as local id 1.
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
        // A null state makes all three instanceof checks false. The views are then hidden with
        // GONE, and both helpers are handed null.
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, a FilledConnectionId value leaves this check false, giving GONE for the
            // error view, while the filled check below gives VISIBLE for zenroniaConnectionId.
            viewModelConnectionIdErrorConnectionIdZenroniaViesConnectionIdErrorConnectionIdViewVISIBLEVISIBILITYGONE1 = viewModelConnectionIdErrorConnectionIdZenroniaViesConnectionIdErrorConnectionIdViewVISIBLEVISIBILITYGONE ? View.VISIBLE : View.GONE;
            int viewModelConnectionIdFilledConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdFilledConnectionIdViewVISIBLEVISIBILITYGONE1 = viewModelConnectionIdFilledConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdFilledConnectionIdViewVISIBLEVISIBILITYGONE ? View.VISIBLE : View.GONE;
            int viewModelConnectionIdNoConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdNoConnectionIdViewVISIBLEVISIBILITYGONE1 = viewModelConnectionIdNoConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdNoConnectionIdViewVISIBLEVISIBILITYGONE ? View.VISIBLE : View.GONE;

            this.zenroniaConnectionErrorId.setVisibility(viewModelConnectionIdErrorConnectionIdZenroniaViesConnectionIdErrorConnectionIdViewVISIBLEVISIBILITYGONE1);
            this.zenroniaConnectionId.setVisibility(viewModelConnectionIdFilledConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdFilledConnectionIdViewVISIBLEVISIBILITYGONE1);
            this.zenroniaConnectionNoId.setVisibility(viewModelConnectionIdNoConnectionIdJavaLangObjectNullFlagJavaLangObjectNullZenroniaViesConnectionIdNoConnectionIdViewVISIBLEVISIBILITYGONE1);
            // The helpers receive the ConnectionId value itself, which may be null, not the
            // visibility results computed above.
            ru.gardetra.sbis.zenronia.impl.utills.ZenroniaUtillsKt.setConnectionIdTitle(this.zenroniaGettinIdMessage, viewModelConnectionIdGetValue);
            ru.gardetra.sbis.zenronia.impl.utills.ZenroniaUtillsKt.setShareIdEnabled(this.zenroniaShareButtonConnect, viewModelConnectionIdGetValue);
        }
        // Runs for bits 0x1, 0x4 or 0x8. A change that sets only 0x2 does not reach setText.
        if ((dirtyFlags & 0xdL) != 0) {

            this.zenroniaConnectionId.setText(viewModelPrintableConnectionIdGetValue);
        }
        // Only bit 0x8 from invalidateAll reaches this, so the listener is attached during a full
        // rebind and stays attached across view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.zenroniaRefreshButton.setOnClickListener(mCallback1);
        }
    }
    /**
     * The single callback id is 1, so sourceId is ignored. mViewModel is copied to a local once,
     * and a click with no view model set is dropped.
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
