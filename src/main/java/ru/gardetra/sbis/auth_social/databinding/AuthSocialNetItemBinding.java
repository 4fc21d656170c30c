/*
 * Base data-binding class for the social network list item layout. It exposes the item's ImageView
 * and the bound SocialNetItemData, and leaves setViewModel to a subclass. The inflate and bind
 * helpers all pass the auth_social_net_item layout to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, use the default binding component when none is given, and cast the result
 * to this type.
 */
package ru.gardetra.sbis.auth_social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_social.R;
import ru.gardetra.sbis.auth_social.manager.SocialNetItemData;

public abstract class AuthSocialNetItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView authSocialImg;

    @Bindable
    protected SocialNetItemData mViewModel;

    public AuthSocialNetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView authSocialImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authSocialImg = authSocialImg;
    }

    @NonNull
    public static AuthSocialNetItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthSocialNetItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object component) {
        // The returned binding is cast to this type; inflateInternal resolves it through the
        // registered mappers, which create AuthSocialNetItemBindingImpl for this layout.
        return (AuthSocialNetItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.gardetra.sbis.auth_social.R.layout.auth_social_net_item, root, attachToRoot, component);
    }

    public static AuthSocialNetItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthSocialNetItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AuthSocialNetItemBinding) ViewDataBinding.bind(component, view, ru.gardetra.sbis.auth_social.R.layout.auth_social_net_item);
    }

    @NonNull
    public static AuthSocialNetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthSocialNetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout params that would come from a
        // container are not applied to the root.
        return (AuthSocialNetItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.auth_social_net_item, null, false, component);
    }

    public abstract void setViewModel(@Nullable SocialNetItemData model);

    @Nullable
    public SocialNetItemData getViewModel() {
        return mViewModel;
    }
}
