/*
 * Drives the sign-out button from ZenroNiaViewModel over the same six views and bindings array as
 * ZenroniaClientIsAuthorizedLayoutBindingImpl. The button is enabled at full alpha while
 * isAuthAvailable is true, disabled at 0.15 otherwise, and clicks are sent to
 * performButtonSignOutClick. mDirtyFlags is shared between the setters, the flow observer and
 * executeBindings, and every access is under the object lock. In a pass the enabled and alpha
 * state is written before the click listener.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.zenronia.impl.BR;
import ru.gardetra.sbis.zenronia.impl.R;
import ru.gardetra.sbis.zenronia.impl.generated.callback.OnClickListener;
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel;

public class ZenroniaClientIsAuthorizedLayoutBindingSw600dpImpl extends ZenroniaClientIsAuthorizedLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are found by view id. Slot 0, the root, and slot 1, the sign-out button,
        // are left out of this map, and their tags are cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zenronia_client_photo, 2);
        sViewsWithIds.put(R.id.zenronia_client_photo_background, 3);
        sViewsWithIds.put(R.id.zenronia_flow_helper, 4);
        sViewsWithIds.put(R.id.zenronia_client_name, 5);
        sViewsWithIds.put(R.id.zenronia_client_title_company, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ZenroniaClientIsAuthorizedLayoutBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, one for the root and one for each view passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZenroniaClientIsAuthorizedLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observer slot 0 follows the isAuthAvailable StateFlow.
        super(bindingComponent, root, 1
            , (SbisTextView) bindings[1]
            , (SbisTextView) bindings[5]
            , (PersonView) bindings[2]
            , (ImageView) bindings[3]
            , (SbisTextView) bindings[6]
            , (Flow) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zenroniaButtonSignOut.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Sets the 0x4 bit, so the first executeBindings writes the button state and then attaches
        // mCallback11.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, since 0x4 covers every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((ZenroNiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ZenroNiaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the flow from the new model, or clear the observer
            // if the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAuthAvailable((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAuthAvailable(StateFlow<Boolean> ViewModelIsAuthAvailable, int fieldId) {
        // Bit 0x1 is set only for a whole-value change (BR._all), and true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset together, so a change during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelIsAuthAvailableGetValue = null;
        StateFlow<Boolean> viewModelIsAuthAvailable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthAvailableGetValue = false;
        ZenroNiaViewModel viewModel = mViewModel;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthAvailableGetValueFloatSbisTextView0AlphaJavaLangFloat155TypedValue0LightnessAlpha015Float = 0f;

        // Masks 0x1, 0x2 and 0x4. For example, a flow emission sets only 0x1 and still re-runs
        // this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isAuthAvailable
                    viewModelIsAuthAvailable = viewModel.isAuthAvailable();
                }
                // Moves observer slot 0 to the current flow, or removes it when the flow is null.
                androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 0, viewModelIsAuthAvailable);


                if (viewModelIsAuthAvailable != null) {
                    // read viewModel.isAuthAvailable.getValue()
                    viewModelIsAuthAvailableGetValue = viewModelIsAuthAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuthAvailable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthAvailableGetValue = ViewDataBinding.safeUnbox(viewModelIsAuthAvailableGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthAvailableGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // safeUnbox maps null to false. For example, a model whose flow holds true gives
                // enabled and alpha 1.0; no model gives disabled and 0.15.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthAvailableGetValueFloatSbisTextView0AlphaJavaLangFloat155TypedValue0LightnessAlpha015Float = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthAvailableGetValue) ? (1.0f) : (0.15f));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // setAlpha is only called on API 11 and up.
            if(getBuildSdkInt() >= 11) {
                this.zenroniaButtonSignOut.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthAvailableGetValueFloatSbisTextView0AlphaJavaLangFloat155TypedValue0LightnessAlpha015Float);
            }
            this.zenroniaButtonSignOut.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthAvailableGetValue);
        }
        // The listener is attached only on full refresh, after the state above is applied.
        if ((dirtyFlags & 0x4L) != 0) {

            this.zenroniaButtonSignOut.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ZenroNiaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The model is read once. When it is null the click is ignored, and
        // performButtonSignOutClick is never called.
        if (viewModelJavaLangObjectNull) {



            viewModel.performButtonSignOutClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAuthAvailable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewModel.isAuthAvailable.getValue()) ? 1.0f : 0.15f == false
        flag 4 (0x10L): safeUnbox(viewModel.isAuthAvailable.getValue()) ? 1.0f : 0.15f == true
    flag mapping end*/
}
