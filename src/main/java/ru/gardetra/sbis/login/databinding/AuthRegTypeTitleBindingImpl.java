package ru.gardetra.sbis.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountGroupTitleVm;

/** Data binding of auth_reg_type_title: the title of a group of account types. */
public class AuthRegTypeTitleBindingImpl extends ViewDataBinding {

    @Nullable
    private AccountGroupTitleVm mViewModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    public AuthRegTypeTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        this.mViewModel = (AccountGroupTitleVm) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ((TextView) getRoot()).setText(mViewModel == null ? null : mViewModel.getTitle());
    }
}
