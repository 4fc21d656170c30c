/*
 * Abstract data binding for the auth_common_webview_fragment layout. It exposes the WebView and
 * the AuthWebViewVM bound to it, while the subclass implements setViewModel() and applies the
 * model to the view. inflate() lets the data-binding library choose the implementation for this
 * layout using the default binding component.
 */
package ru.gardetra.sbis.login.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.common.R;
import ru.gardetra.sbis.login.common.utils.web.AuthWebViewVM;

/**
 * Привязка экрана авторизации через веб-страницу.
 */
public abstract class AuthCommonWebviewFragmentBinding extends ViewDataBinding {

    @NonNull
    public final WebView authSocialWebview;

    /**
     * Stays null until setViewModel() runs, so getViewModel() can return null.
     */
    @Bindable
    protected AuthWebViewVM mViewModel;

    protected AuthCommonWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               WebView authSocialWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authSocialWebview = authSocialWebview;
    }

    @Nullable
    public AuthWebViewVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AuthWebViewVM viewModel);

    @NonNull
    public static AuthCommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is attached nowhere and the caller must
        // place it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.auth_common_webview_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
