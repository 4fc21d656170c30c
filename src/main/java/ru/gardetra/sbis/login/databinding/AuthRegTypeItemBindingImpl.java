package ru.gardetra.sbis.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.screens.reg.account_type.ui.list.AccountTypeVm;

/** Data binding of auth_reg_type_item: the account type's icon, title and background. */
public class AuthRegTypeItemBindingImpl extends ViewDataBinding {

    @NonNull
    private final ImageView icon;

    @NonNull
    private final TextView title;

    @Nullable
    private AccountTypeVm mViewModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    public AuthRegTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private AuthRegTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.icon = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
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
        this.mViewModel = (AccountTypeVm) variable;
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
        AccountTypeVm viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        this.icon.setImageResource(viewModel.getIcon());
        this.title.setText(viewModel.getTitle());
        getRoot().setBackgroundResource(viewModel.getBackground());
    }
}
