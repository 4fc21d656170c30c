/*
 * Binds a ZenroNiaViewModel to the not-authorized client layout. The sign-in button follows the
 * isAuthAvailable StateFlow, and a text view follows the authAvailabilityStatusHeader StateFlow.
 * Changes arrive as bits in mDirtyFlags, set by setViewModel, invalidateAll or the flow callbacks
 * through onFieldChange, and each of these leads to requestRebind so that executeBindings runs
 * later. executeBindings takes and clears the bits under the lock, re-reads and re-registers only
 * the flows whose bits are set, and writes only to the views those bits cover. Every read and
 * write of mDirtyFlags is synchronized on this instance, so a bit set while a pass is running is
 * kept for the next pass.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.zenronia.impl.BR;

/**
 * An implementation of {@link ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaClientNotAuthorizedLayoutBinding}
 * to provide data-binding functionality for {@code zenronia_client_not_authorized_layout.xml} layout.
 */
public class ZenroniaClientNotAuthorizedLayoutBindingImpl extends ZenroniaClientNotAuthorizedLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id rather than by binding tag take slots 3 to 5, after the tagged views
        // in slots 0 to 2.
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_not_authorizide_profile, 3);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_not_authorizide_title_message_layout, 4);
        sViewsWithIds.put(ru.gardetra.sbis.zenronia.impl.R.id.zenronia_not_authorizide_title_message, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The tagged text view in slot 2 receives the status header number in executeBindings.
     */
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView2;

    public ZenroniaClientNotAuthorizedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root once and fills a six-slot array, by tag and by
        // sViewsWithIds, before handing it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZenroniaClientNotAuthorizedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one id to each observed StateFlow: id 0 for
        // isAuthAvailable and id 1 for the status header.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the tagged views, because they are needed only while
        // mapBindings looks for them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.zenroniaButtonSignIn.setTag(null);
        // Stores this binding on the root view, so the view can be mapped back to it later.
        setRootTag(root);
        // Resets the flags to the invalidate-all bit 0x8 and schedules the first pass. 0x8 lies in
        // both masks 0xd and 0xe, so both views get written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every branch in
                // executeBindings tests a mask that contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognized; any other id is ignored and false is
        // returned.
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
        // The model is stored before bit 0x4 is set so that the pass this triggers reads the new
        // model. 0x4 is in both masks, so both flows are re-registered against it and both views
        // are rebound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's viewModel property about the change before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateStateFlowRegistration: 0 for isAuthAvailable and 1
        // for the status header. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAuthAvailable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAuthAvailabilityStatusHeader((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAuthAvailable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsAuthAvailable, int fieldId) {
        // Only whole-value changes (BR._all) count. Bit 0x1 lies in mask 0xd but not in 0xe, so
        // only the sign-in button is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthAvailabilityStatusHeader(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelAuthAvailabilityStatusHeader, int fieldId) {
        // Bit 0x2 lies in 0xe but not in 0xd, so only the header text is rebound.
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
            // Takes and clears the flags in one locked step; a change that arrives during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect when the model or a flow is null.
        java.lang.Integer viewModelAuthAvailabilityStatusHeaderValue = null;
        int viewModelAuthAvailabilityStatusHeader = 0;
        ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsAuthAvailableValue = null;
        boolean viewModelIsAuthAvailable = false;
        float sabyAdminsabyadminButtonSignInAndroidAttrAlphaFloat = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelAuthAvailabilityStatusHeader1 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsAuthAvailable1 = null;

        // 0xf covers all four input bits: 0x1, 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1 | 0x4 | 0x8, meaning a new isAuthAvailable value, a new model or
            // invalidate-all.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAuthAvailable()
                        viewModelIsAuthAvailable1 = viewModel.isAuthAvailable();
                    }
                    // Registers the current flow under local id 0, so its later values reach
                    // onFieldChange. The call is made even when the flow is null.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsAuthAvailable1);


                    // For example, a null model or a null value unboxes to false, which gives
                    // alpha 0.15f and a disabled button; true gives alpha 1.0f.
                    if (viewModelIsAuthAvailable1 != null) {
                        // read viewModel.isAuthAvailable().getValue()
                        viewModelIsAuthAvailableValue = viewModelIsAuthAvailable1.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuthAvailable().getValue())
                viewModelIsAuthAvailable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuthAvailableValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsAuthAvailable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuthAvailable().getValue())) ? (1.0f) : (0.15f)
                    sabyAdminsabyadminButtonSignInAndroidAttrAlphaFloat = ((viewModelIsAuthAvailable) ? (1.0f) : (0.15f));
            }

            // Mask 0xe is 0x2 | 0x4 | 0x8, meaning a new header value, a new model or
            // invalidate-all.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getAuthAvailabilityStatusHeader()
                        viewModelAuthAvailabilityStatusHeader1 = viewModel.getAuthAvailabilityStatusHeader();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAuthAvailabilityStatusHeader1);


                    // A null model or a null value unboxes to 0, which is passed to setText
                    // unchanged.
                    if (viewModelAuthAvailabilityStatusHeader1 != null) {
                        // read viewModel.getAuthAvailabilityStatusHeader().getValue()
                        viewModelAuthAvailabilityStatusHeaderValue = viewModelAuthAvailabilityStatusHeader1.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAuthAvailabilityStatusHeader().getValue())
                viewModelAuthAvailabilityStatusHeader = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuthAvailabilityStatusHeaderValue);
            }
        }
        // With only bit 0x1 set, this write is skipped and the header keeps its current text.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setText(viewModelAuthAvailabilityStatusHeader);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setAlpha needs API 11; below that level only the enabled state changes.
            if (getBuildSdkInt() >= 11) {
                this.zenroniaButtonSignIn.setAlpha(sabyAdminsabyadminButtonSignInAndroidAttrAlphaFloat);
            }
            // The button is disabled whenever the value is false or missing.
            this.zenroniaButtonSignIn.setEnabled(viewModelIsAuthAvailable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAuthAvailable()
        flag 1 (0x2L): viewModel.getAuthAvailabilityStatusHeader()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isAuthAvailable().getValue() ? 1.0f : 0.15f
        flag 5 (0x20L): viewModel.isAuthAvailable().getValue() ? 1.0f : 0.15f
    flag mapping end*/
}
