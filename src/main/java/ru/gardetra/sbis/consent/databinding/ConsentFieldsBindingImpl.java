/*
 * Concrete binding for consent_fields. It locates the layout's views, copies listeners, text and
 * visibility from ConsentViewModel into them, and drives the three included term-item bindings.
 * Setters and child callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits under the lock, and it re-reads the view model only when
 * the view-model bit or the invalidate-all bit is set.
 */
package ru.gardetra.sbis.consent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.consent.BR;
import ru.gardetra.sbis.consent.ConsentResourceIds;

public class ConsentFieldsBindingImpl extends ConsentFieldsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 12 binding slots: 0 is the ScrollView root, 1 the ConstraintLayout, 2 dividerFourth, 3
        // and 4 the buttons, 5 to 7 the included term layouts, and 8 to 11 the views found only by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // All three term layouts are included inside slot 1 and land in slots 5, 6 and 7, which
        // the constructor passes as firstTerm, secondTerm and thirdTerm.
        sIncludes.setIncludes(1, new String[]{"consent_term_item_layout", "consent_term_item_layout", "consent_term_item_layout"}, new int[]{5, 6, 7}, new int[]{ConsentResourceIds.layout.consent_term_item_layout, ConsentResourceIds.layout.consent_term_item_layout, ConsentResourceIds.layout.consent_term_item_layout});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression are mapped by id rather than by tag.
        sViewsWithIds.put(ConsentResourceIds.id.disclaimer, 8);
        sViewsWithIds.put(ConsentResourceIds.id.divider_first, 9);
        sViewsWithIds.put(ConsentResourceIds.id.divider_second, 10);
        sViewsWithIds.put(ConsentResourceIds.id.divider_third, 11);
    }
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public ConsentFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings has filled the bindings array by slot; each cast must match the view type at
     * that slot, or construction fails with ClassCastException.
     */
    private ConsentFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields are observed, one per term binding, matching the localFieldId values 0 to
        // 2 handled in onFieldChange.
        super(bindingComponent, root, 3
                , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[3]
                , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (ru.gardetra.sbis.consent.databinding.ConsentTermItemLayoutBinding) bindings[5]
                , (ru.gardetra.sbis.consent.databinding.ConsentTermItemLayoutBinding) bindings[6]
                , (ru.gardetra.sbis.consent.databinding.ConsentTermItemLayoutBinding) bindings[7]
                );
        this.agreeButton.setTag(null);
        this.disagreeButton.setTag(null);
        this.dividerFourth.setTag(null);
        setContainedBinding(this.firstTerm);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.secondTerm);
        setContainedBinding(this.thirdTerm);
        // Stores this binding on the root view, so later lookups of the root's binding find it.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings fills every view from the view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with only the invalidate-all bit, 0x10; children are
                // invalidated separately below rather than through bits 0 to 2.
                mDirtyFlags = 0x10L;
        }
        firstTerm.invalidateAll();
        secondTerm.invalidateAll();
        thirdTerm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstTerm.hasPendingBindings()) {
            return true;
        }
        if (secondTerm.hasPendingBindings()) {
            return true;
        }
        if (thirdTerm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; any other id returns false and leaves state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.consent.consent.ConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.consent.consent.ConsentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings; with bit 0x8 set, 0x8 & 0x18 is non-zero, so the view model
        // is read again.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstTerm.setLifecycleOwner(lifecycleOwner);
        secondTerm.setLifecycleOwner(lifecycleOwner);
        thirdTerm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId order is thirdTerm 0, firstTerm 1, secondTerm 2, and each maps to its
        // own dirty bit; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeThirdTerm((ru.gardetra.sbis.consent.databinding.ConsentTermItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFirstTerm((ru.gardetra.sbis.consent.databinding.ConsentTermItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSecondTerm((ru.gardetra.sbis.consent.databinding.ConsentTermItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThirdTerm(ru.gardetra.sbis.consent.databinding.ConsentTermItemLayoutBinding ThirdTerm, int fieldId) {
        // Only a whole-binding change, BR._all, marks the bit; other field ids are reported as not
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstTerm(ru.gardetra.sbis.consent.databinding.ConsentTermItemLayoutBinding FirstTerm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondTerm(ru.gardetra.sbis.consent.databinding.ConsentTermItemLayoutBinding SecondTerm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelThirdTermText = null;
        int viewModelThirdTermVisibility = 0;
        android.view.View.OnClickListener viewModelReglamentTermClicked = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelAgreeClicked = null;
        android.view.View.OnClickListener viewModelConsentTermClicked = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelDisagreeClicked = null;
        android.view.View.OnClickListener viewModelThirdTermClicked = null;
        // Locals keep their defaults when the view model is null: null text and listeners, and
        // visibility 0, which is View.VISIBLE.
        ru.gardetra.sbis.consent.consent.ConsentViewModel viewModel = mViewModel;

        // 0x18 covers the view-model bit 0x8 and the invalidate-all bit 0x10. A change only in
        // thirdTerm gives 0x1 & 0x18 = 0, so the view model is not read again.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null view model nothing is read, so the views below get the defaults:
                // listeners are cleared and the third term is shown.
                if (viewModel != null) {
                    // read viewModel.thirdTermText
                    viewModelThirdTermText = viewModel.getThirdTermText();
                    // read viewModel.reglamentTermClicked
                    viewModelReglamentTermClicked = viewModel.getReglamentTermClicked();
                    // read viewModel.agreeClicked
                    viewModelAgreeClicked = viewModel.getAgreeClicked();
                    // read viewModel.consentTermClicked
                    viewModelConsentTermClicked = viewModel.getConsentTermClicked();
                    // read viewModel.disagreeClicked
                    viewModelDisagreeClicked = viewModel.getDisagreeClicked();
                    // read viewModel.thirdTermClicked
                    viewModelThirdTermClicked = viewModel.getThirdTermClicked();
                    // read viewModel.thirdTermVisibility
                    viewModelThirdTermVisibility = viewModel.getThirdTermVisibility();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // setActionOnClick attaches Kotlin lambdas to the buttons, while the term items take
            // View.OnClickListener values instead.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.agreeButton, viewModelAgreeClicked);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.disagreeButton, viewModelDisagreeClicked);
            // dividerFourth and the third term's root share one visibility value, so they appear
            // and disappear together.
            this.dividerFourth.setVisibility(viewModelThirdTermVisibility);
            this.firstTerm.setActionClick(viewModelReglamentTermClicked);
            this.secondTerm.setActionClick(viewModelConsentTermClicked);
            this.thirdTerm.getRoot().setVisibility(viewModelThirdTermVisibility);
            this.thirdTerm.setActionClick(viewModelThirdTermClicked);
            this.thirdTerm.setTermTitle(viewModelThirdTermText);
        }
        // Runs on every pass, so pending changes in the term bindings are executed even when none
        // of this binding's own bits were set.
        executeBindingsOn(firstTerm);
        executeBindingsOn(secondTerm);
        executeBindingsOn(thirdTerm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thirdTerm
        flag 1 (0x2L): firstTerm
        flag 2 (0x4L): secondTerm
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
