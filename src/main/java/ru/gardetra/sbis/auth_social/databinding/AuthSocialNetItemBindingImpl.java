/*
 * Binds one social network item to its layout, a FrameLayout root and an ImageView that shows the
 * item's icon. Each state change sets bits in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits and applies the icon. A SocialNetItemData
 * reaches the binding either through setVariable or through setViewModel.
 */
package ru.gardetra.sbis.auth_social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.auth_social.BR;
import ru.gardetra.sbis.auth_social.manager.SocialNetItemData;

/**
 * Binding of auth_social_net_item: shows the icon of the social network item.
 */
public class AuthSocialNetItemBindingImpl extends AuthSocialNetItemBinding {

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AuthSocialNetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of views mapped from the layout: the root at index 0 and the image at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AuthSocialNetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]);
        this.authSocialImg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            // The cast throws if a different type is passed under the viewModel id; any other id
            // returns false.
            setViewModel((SocialNetItemData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SocialNetItemData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialNetItemData viewModel = mViewModel;
        // For example, after construction the flags are 0x2, and with a null view model nothing is
        // set. After setViewModel they are 0x3, and the icon resource is applied.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.authSocialImg.setImageResource(viewModel.getIconRes());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
