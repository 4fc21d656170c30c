/*
 * Keeps the sign-out button in step with the view model. The button is enabled and fully opaque
 * while isAuthAvailable holds true, disabled at alpha 0.15 otherwise, and clicks are forwarded to
 * performButtonSignOutClick. Changes reach executeBindings as bits in mDirtyFlags. setViewModel
 * sets 0x2, the StateFlow observer in slot 0 sets 0x1 through onFieldChange, and invalidateAll
 * sets 0x4. executeBindings takes and clears those bits under the object lock, rereads the flow,
 * re-registers its observer and then writes the button state.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.zenronia.impl.BR;
import ru.gardetra.sbis.zenronia.impl.R;
import ru.gardetra.sbis.zenronia.impl.generated.callback.OnClickListener;

public class ZenroniaClientIsAuthorizedLayoutBindingImpl extends ZenroniaClientIsAuthorizedLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array built by mapBindings. Slots 0 and 1, the
        // root and the sign-out button, are not listed here; their tags are cleared once mapping
        // is done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zenronia_client_photo, 2);
        sViewsWithIds.put(R.id.zenronia_client_photo_background, 3);
        sViewsWithIds.put(R.id.zenronia_flow_helper, 4);
        sViewsWithIds.put(R.id.zenronia_client_name, 5);
        sViewsWithIds.put(R.id.zenronia_client_title_company, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ZenroniaClientIsAuthorizedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus the six views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZenroniaClientIsAuthorizedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the isAuthAvailable flow.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zenroniaButtonSignOut.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the full-refresh bit 0x4. That bit alone makes
        // the first pass set the click listener and the enabled and alpha state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 already triggers every binding and older
                // bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a binding pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read isAuthAvailable from the new model and move the
            // observer to its flow.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners of this binding that viewModel changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isAuthAvailable flow. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAuthAvailable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAuthAvailable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsAuthAvailable, int fieldId) {
        // Only a whole-value change (BR._all) counts, and it sets bit 0x1.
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
        // The bits are read and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsAuthAvailableGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsAuthAvailable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthAvailableGetValue = false;
        ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel viewModel = mViewModel;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthAvailableGetValueFloatSbisTextView0AlphaJavaLangFloat115TypedValue0LightnessAlpha015Float = 0f;

        // 0x7 joins a flow change, a model change and a full refresh; any one of them recomputes
        // the button state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isAuthAvailable
                    viewModelIsAuthAvailable = viewModel.isAuthAvailable();
                }
                // Points observer slot 0 at the current flow, or clears it when the model or flow
                // is null, so later emissions call onFieldChange.
                androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 0, viewModelIsAuthAvailable);


                if (viewModelIsAuthAvailable != null) {
                    // read viewModel.isAuthAvailable.getValue()
                    viewModelIsAuthAvailableGetValue = viewModelIsAuthAvailable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAuthAvailable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAuthAvailableGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthAvailableGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // safeUnbox turns a null into false. With no model or no flow the button therefore
                // gets alpha 0.15; true gives 1.0.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthAvailableGetValueFloatSbisTextView0AlphaJavaLangFloat115TypedValue0LightnessAlpha015Float = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthAvailableGetValue) ? (1.0f) : (0.15f));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh, since mCallback3 never changes after construction.
            this.zenroniaButtonSignOut.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setAlpha exists from API 11. Below that only the enabled state changes.
            if(getBuildSdkInt() >= 11) {
                this.zenroniaButtonSignOut.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthAvailableGetValueFloatSbisTextView0AlphaJavaLangFloat115TypedValue0LightnessAlpha015Float);
            }
            // A false or missing value both disable the button, so clicks stop reaching the
            // callback.
            this.zenroniaButtonSignOut.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAuthAvailableGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // mViewModel is read once into a local. If no model is set, the click does nothing.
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
