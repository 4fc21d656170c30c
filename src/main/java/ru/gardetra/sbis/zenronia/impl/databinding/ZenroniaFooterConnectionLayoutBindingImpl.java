/*
 * Keeps the connection-id footer in step with a ZenroNiaViewModel and sends refresh clicks back to
 * it. The model exposes two StateFlows, printableConnectionId and connectionId, and the binding
 * registers an observer on each so that a new value sets a dirty bit and requests a rebind.
 * executeBindings then reads the current values and updates only the views whose inputs changed.
 * The kind of ConnectionId picks which of the three id text views is visible and also feeds the
 * title and share-button helpers. The dirty bits are shared between the UI thread and flow
 * callbacks, so every access to them holds the object lock.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.zenronia.impl.BR;
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel;

public class ZenroniaFooterConnectionLayoutBindingImpl extends ZenroniaFooterConnectionLayoutBinding implements ru.gardetra.sbis.zenronia.impl.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because this layout includes no other layouts. sViewsWithIds is null, so
     * mapBindings finds every view by its binding tag alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Created once in the constructor with source id 1; a click reaches _internalCallbackOnClick.
     * The listener is attached only by a full invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ZenroniaFooterConnectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 tagged views into an array whose indexes the private constructor
        // relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ZenroniaFooterConnectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order is 0 frame, 1 getting-id message, 2 no-id text, 3 connection id, 4 error id,
        // 5 share button and 6 refresh button. The value 2 reserves local field ids 0 and 1 for
        // the two StateFlows.
        super(bindingComponent, root, 2, (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            );
        // The binding tags were needed only to find the views in mapBindings and are cleared now
        // that the references are kept in fields.
        this.zenroniaFooterConnectionErrorId.setTag(null);
        this.zenroniaFooterConnectionId.setTag(null);
        this.zenroniaFooterConnectionNoId.setTag(null);
        this.zenroniaFooterGettinIdMessage.setTag(null);
        this.zenroniaFooterGettingIdFrame.setTag(null);
        this.zenroniaFooterRefreshButton.setTag(null);
        this.zenroniaFooterShareButton.setTag(null);
        // Links this binding to the root view so the view can later be mapped back to its binding.
        setRootTag(root);
        // listeners
        mCallback12 = new ru.gardetra.sbis.zenronia.impl.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate bit so that the first executeBindings sets every view, including the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings are 0x1 printableConnectionId flow, 0x2 connectionId flow, 0x4
                // viewModel and 0x8 full invalidation. Assignment here replaces any earlier bits,
                // since 0x8 alone already selects every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known to this layout. For any other id nothing is stored
        // and the method returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ZenroNiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ZenroNiaViewModel ViewModel) {
        // The field is written before bit 0x4 is set, so a rebind triggered by this call already
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is registered for printableConnectionId and id 1 for connectionId in
        // executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrintableConnectionId((StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConnectionId((StateFlow<ru.gardetra.sbis.zenronia.impl.views.ConnectionId>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrintableConnectionId(StateFlow<java.lang.String> ViewModelPrintableConnectionId, int fieldId) {
        // Flow observers report BR._all, and that is the only field id that marks bit 0x1. A
        // return of true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectionId(StateFlow<ru.gardetra.sbis.zenronia.impl.views.ConnectionId> ViewModelConnectionId, int fieldId) {
        // Like the printable case, but it marks bit 0x2, which drives visibility, the title and
        // the share button.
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
        synchronized(this) {
            // Copying and clearing under the lock means a flow change that arrives during binding
            // sets fresh bits and causes one more pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrintableConnectionIdGetValue = null;
        ru.gardetra.sbis.zenronia.impl.views.ConnectionId viewModelConnectionIdGetValue = null;
        ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel viewModel = mViewModel;
        StateFlow<java.lang.String> viewModelPrintableConnectionId = null;
        int zenroniaFooterConnectionErrorIdIntVisible = 0;
        boolean isConnectNoIdConnectionId = false;
        int zenroniaFooterConnectionIdIntVisible = 0;
        int zenroniaFooterConnectionNoIdIntVisible = 0;
        StateFlow<ru.gardetra.sbis.zenronia.impl.views.ConnectionId> viewModelConnectionId = null;
        boolean isConnectErrorConnectionId = false;
        boolean isConnectConnectionId = false;

        // Mask 0xf is the union of the four input bits, so nothing is read when no input changed.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1, 0x4 and 0x8. The printable text is re-read when its flow emits, the
            // model changes or everything is invalidated, but not for a change of the connectionId
            // flow alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.printableConnectionId
                        viewModelPrintableConnectionId = viewModel.getPrintableConnectionId();
                    }
                    // This moves the observer for local field 0 to the current flow, so a replaced
                    // model's flow stops marking this binding dirty. Passing null drops the
                    // registration.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPrintableConnectionId);


                    if (viewModelPrintableConnectionId != null) {
                        // read viewModel.printableConnectionId.getValue()
                        viewModelPrintableConnectionIdGetValue = viewModelPrintableConnectionId.getValue();
                    }
            }
            // Mask 0xe is 0x2, 0x4 and 0x8, the inputs that affect which id view is shown.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectionId
                        viewModelConnectionId = viewModel.getConnectionId();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelConnectionId);


                    if (viewModelConnectionId != null) {
                        // read viewModel.connectionId.getValue()
                        viewModelConnectionIdGetValue = viewModelConnectionId.getValue();
                    }


                    // read viewModel.connectionId.getValue() instanceof ConnectionId.NoConnectionId
                    isConnectNoIdConnectionId = (viewModelConnectionIdGetValue) instanceof ru.gardetra.sbis.zenronia.impl.views.ConnectionId.NoConnectionId;
                    // read viewModel.connectionId.getValue() instanceof ConnectionId.FilledConnectionId
                    isConnectConnectionId = (viewModelConnectionIdGetValue) instanceof ru.gardetra.sbis.zenronia.impl.views.ConnectionId.FilledConnectionId;
                    // read viewModel.connectionId.getValue() instanceof ConnectionId.ErrorConnectionId
                    isConnectErrorConnectionId = (viewModelConnectionIdGetValue) instanceof ru.gardetra.sbis.zenronia.impl.views.ConnectionId.ErrorConnectionId;
                if((dirtyFlags & 0xeL) != 0) {
                    if(isConnectNoIdConnectionId) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    if ((dirtyFlags & 0xeL) != 0) {
                        dirtyFlags |= isConnectConnectionId == true ? 0x20L : 0x10L;
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        dirtyFlags |= isConnectErrorConnectionId == true ? 0x200L : 0x100L;
                    }

                    // read viewModel.connectionId.getValue() instanceof ConnectionId.NoConnectionId ? View.VISIBLE : View.INVISIBLE
                    zenroniaFooterConnectionNoIdIntVisible =((isConnectNoIdConnectionId) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.connectionId.getValue() instanceof ConnectionId.FilledConnectionId ? View.VISIBLE : View.INVISIBLE
                    zenroniaFooterConnectionIdIntVisible =((isConnectConnectionId) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModel.connectionId.getValue() instanceof ConnectionId.ErrorConnectionId ? View.VISIBLE : View.INVISIBLE
                    zenroniaFooterConnectionErrorIdIntVisible =((isConnectErrorConnectionId) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // For example, a FilledConnectionId value makes the connection-id view VISIBLE and the
        // other two INVISIBLE. A null model yields null, every instanceof test fails, and all
        // three become INVISIBLE. INVISIBLE rather than GONE keeps each view's space in the
        // layout.
        if ((dirtyFlags & 0xeL) != 0) {

            this.zenroniaFooterConnectionErrorId.setVisibility(zenroniaFooterConnectionErrorIdIntVisible);
            this.zenroniaFooterConnectionId.setVisibility(zenroniaFooterConnectionIdIntVisible);
            this.zenroniaFooterConnectionNoId.setVisibility(zenroniaFooterConnectionNoIdIntVisible);
            ru.gardetra.sbis.zenronia.impl.utills.ZenroniaUtillsKt.setConnectionIdTitle(this.zenroniaFooterGettinIdMessage, viewModelConnectionIdGetValue);
            ru.gardetra.sbis.zenronia.impl.utills.ZenroniaUtillsKt.setShareIdEnabled(this.zenroniaFooterShareButton, viewModelConnectionIdGetValue);
        }
        // Runs even when the flow value is null, so a missing model clears the text.
        if ((dirtyFlags & 0xdL) != 0) {

            this.zenroniaFooterConnectionId.setText(viewModelPrintableConnectionIdGetValue);
        }
        // Only a full invalidation, not a model change, sets the listener. The listener itself
        // reads mViewModel when clicked, so it always acts on the current model.
        if ((dirtyFlags & 0x8L) != 0) {

            this.zenroniaFooterRefreshButton.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ZenroNiaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is copied to a local first so that a concurrent setViewModel cannot make it
        // null between the check and the call; with no model, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.performUpdateIdButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
