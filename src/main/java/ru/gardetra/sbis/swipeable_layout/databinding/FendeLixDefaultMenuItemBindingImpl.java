/*
 * Concrete binding that copies a SwipeMenuItemVm onto the single SwipeMenuItemView at the layout
 * root. Setters and observers only raise bits in mDirtyFlags under a lock and request a rebind;
 * executeBindings later takes and clears those bits and applies just the affected values. The
 * model's symbol is a LiveData registered as local field 0. A change to it marks only its own bit
 * and refreshes only the symbol, while a new model refreshes every property and re-registers the
 * symbol.
 */
package ru.gardetra.sbis.swipeable_layout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.swipeable_layout.BR;
import ru.gardetra.sbis.fendelix.swipeablevm.SwipeMenuItemVm;
import ru.gardetra.sbis.fendelix.swipeablevm.FendeLixBindingUtils;
import ru.gardetra.sbis.fendelix.view.SwipeMenuItemView;

/**
 * DataBinding для макета {@link R.layout#swipeable_layout_default_menu_item}
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class FendeLixDefaultMenuItemBindingImpl extends FendeLixDefaultMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final SwipeMenuItemView boundView;

    public FendeLixDefaultMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With one binding slot and no includes or extra ids, mapBindings collects only the root
        // view into bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FendeLixDefaultMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.boundView = (SwipeMenuItemView) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.boundView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so the view is bound even while the model is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full pass, since it falls under both the 0x6 and 0x7 masks in
                // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any other variable id leaves the binding unchanged and returns false, and a value of
            // another type fails the cast.
            setViewModel((SwipeMenuItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SwipeMenuItemVm ViewModel) {
        // The field is set before requesting a rebind, which reads mViewModel when it runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bindable viewModel property; the view itself is updated later
        // by the scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the symbol LiveData registered in executeBindings, and a true
                // result asks the framework to rebind.
                return onChangeViewModelSymbol((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSymbol(androidx.lifecycle.LiveData<java.lang.String> ViewModelSymbol, int fieldId) {
        // LiveData value changes arrive with BR._all, and bit 0x1 then limits the next pass to the
        // symbol.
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
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String symbolGet = null;
        SwipeMenuItemVm viewModel = mViewModel;
        LiveData<String> viewModelSymbol = null;
        boolean booleanValueFocusable = false;
        String viewModelAutotestsText = null;
        boolean booleanValueLabelVisible = false;
        boolean booleanValueIsLabelSingleLineViewModel = false;
        Integer viewModelBackground = null;
        Integer viewModelIconColor = null;
        boolean booleanValueIsBackgroundTintEnabledViewModel = false;
        int colorValueBackgroundViewBackgroundViewModel = 0;
        int colorValueIconColorViewModel = 0;
        String viewModelLabel = null;
        String viewModelIcon = null;
        Function1<View, Unit> viewModelViewClickAction = null;
        Runnable viewModelClickAction = null;
        boolean booleanValueIsClickPostponedUntilMenuClosedViewModel = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setViewModel the flags are 0x2, so every property is read. After only
            // a symbol change they are 0x1; 0x1 & 0x6 is 0, so this block and the view setters
            // below are skipped.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelAutotestsText = viewModel.getAutotestsText();
                    viewModelLabel = viewModel.getLabel();
                    booleanValueFocusable = viewModel.isFocusable();
                    booleanValueLabelVisible = viewModel.isLabelVisible();
                    viewModelBackground = viewModel.getBackground();
                    viewModelIconColor = viewModel.getIconColor();
                    booleanValueIsBackgroundTintEnabledViewModel = viewModel.isBackgroundTintEnabled();
                    viewModelIcon = viewModel.getIcon();
                    booleanValueIsLabelSingleLineViewModel = viewModel.isLabelSingleLine();
                    viewModelViewClickAction = viewModel.getViewClickAction();
                    booleanValueIsClickPostponedUntilMenuClosedViewModel = viewModel.isClickPostponedUntilMenuClosed();
                    viewModelClickAction = viewModel.getClickAction();
                }
                // safeUnbox turns a null color into 0, which also covers a null model.
                colorValueBackgroundViewBackgroundViewModel = ViewDataBinding.safeUnbox(viewModelBackground);
                colorValueIconColorViewModel = ViewDataBinding.safeUnbox(viewModelIconColor);
            }

            if (viewModel != null) {
                viewModelSymbol = viewModel.getSymbol();
            }
            // Re-registering on every pass keeps the observer on the current model's LiveData, and
            // passing null when there is no model drops the previous observation.
            updateLiveDataRegistration(0, viewModelSymbol);

            if (viewModelSymbol != null) {
                symbolGet = viewModelSymbol.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model these setters receive the defaults declared above: false, null and
            // 0.
            this.boundView.setBackgroundColor(colorValueBackgroundViewBackgroundViewModel);
            this.boundView.setFocusable(booleanValueFocusable);
            this.boundView.setAutotestsText(viewModelAutotestsText);
            FendeLixBindingUtils.enableSwipeMenuItemBackgroundTint(this.boundView, booleanValueIsBackgroundTintEnabledViewModel);
            this.boundView.setIconText(viewModelIcon);
            this.boundView.setIconTextColor(colorValueIconColorViewModel);
            this.boundView.setLabelSingleLine(booleanValueIsLabelSingleLineViewModel);
            this.boundView.setLabelText(viewModelLabel);
            this.boundView.setLabelVisible(booleanValueLabelVisible);
            FendeLixBindingUtils.setSwipeMenuItemClickListener(this.boundView, viewModelClickAction, viewModelViewClickAction,
                    booleanValueIsClickPostponedUntilMenuClosedViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under any dirty bit, so the symbol refreshes both on model changes and on
            // LiveData updates.
            this.boundView.setSymbol(symbolGet);
        }
    }

    // The initial -1 is replaced by 0x4 when the constructor calls invalidateAll.
    private long mDirtyFlags = -1L;
}
