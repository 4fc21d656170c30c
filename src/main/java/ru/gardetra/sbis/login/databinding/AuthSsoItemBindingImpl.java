/*
 * Concrete data binding for one sign-in provider row. mapBindings fills the root ConstraintLayout,
 * the image and the title text into slots 0 to 2 for the superclass fields. setViewModel ORs in
 * 0x1 and invalidateAll sets 0x2, both under a lock on this. executeBindings takes and clears the
 * flags in one step, and if either bit is set it rewrites every row property from the view model,
 * read once. A null view model clears the text, the image and the listener and sets the vertical
 * padding to 0.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm;

/**
 * Binds one provider row: name, icon address, vertical padding and the click that selects it.
 * Flags: 0x1 viewModel, 0x2 everything.
 */
public class AuthSsoItemBindingImpl extends AuthSsoItemBinding {

    private long mDirtyFlags = 0xffffffffffffffffL;

    public AuthSsoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private AuthSsoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the row's click and padding apply to the whole item.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        // Clears the lookup tags the data-binding layout placed on these views once they are
        // mapped.
        this.authSocialImage.setTag(null);
        this.authSocialName.setTag(null);
        this.authSocialProvider.setTag(null);
        setRootTag(root);
        // Sets the all bit, so the first pass writes every property even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 is enough, because executeBindings tests 0x3 and redoes everything for
            // either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((SsoItemVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SsoItemVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it at once; notifyPropertyChanged has
        // already told observers of the bindable viewModel property.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a concurrent setViewModel's bit for the next pass.
            mDirtyFlags = 0;
        }
        final SsoItemVm viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            this.authSocialName.setText(viewModel != null ? viewModel.getTitle() : null);
            String icon = viewModel != null ? viewModel.getIcon() : null;
            // A null or empty icon string becomes null, so an empty address is never passed to the
            // image view.
            this.authSocialImage.setImageURI(icon == null || icon.isEmpty() ? null : icon);
            // getVerticalPadding is read as a dimension resource and converted to whole pixels.
            // For example, 8dp on a screen with density 2.0 gives 16 px. With no view model the
            // padding is 0.
            int padding = viewModel != null ? getRoot().getResources().getDimensionPixelSize(viewModel.getVerticalPadding()) : 0;
            // The left and right padding are kept from the view's current values, and only the top
            // and bottom get the computed value.
            this.authSocialProvider.setPadding(this.authSocialProvider.getPaddingLeft(), padding,
                    this.authSocialProvider.getPaddingRight(), padding);
            // The lambda captures the view model read at the start of this pass, so a click calls
            // onClick on that instance.
            this.authSocialProvider.setOnClickListener(viewModel == null ? null : v -> viewModel.onClick());
        }
    }
}
