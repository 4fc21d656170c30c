package ru.gardetra.sbis.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.screens.blocked.ui.list.AppVm;

/**
 * Binds one app row of the blocked-app screen: icon (shown when the app has one), name, background and the click
 * that opens the app. Flags: 0x1 viewModel, 0x2 everything.
 */
public class AuthBlockedAppItemBindingImpl extends ViewDataBinding {

    private final PersonView icon;
    private final TextView name;
    @Nullable
    private AppVm mViewModel;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AuthBlockedAppItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private AuthBlockedAppItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.icon = (PersonView) bindings[1];
        this.icon.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            this.mViewModel = (AppVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            return true;
        }
        return false;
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
            mDirtyFlags = 0;
        }
        final AppVm viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            this.name.setText(viewModel != null ? viewModel.getName() : null);
            this.icon.setData(viewModel != null ? viewModel.getPhotoData() : null);
            this.icon.setVisibility(viewModel != null && viewModel.isIconShown() ? View.VISIBLE : View.GONE);
            if (viewModel != null && viewModel.getBackground() != null) getRoot().setBackground(viewModel.getBackground());
            getRoot().setOnClickListener(viewModel == null ? null : v -> viewModel.onClick());
        }
    }
}
