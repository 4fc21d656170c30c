/*
 * Applies an AuthWebViewVM to the WebView through dirty bits. Bits 0 to 2 mark the model's
 * observable fields, bit 3 marks a new model and bit 4 a full refresh. setViewModel(),
 * onFieldChange() and invalidateAll() set bits and request a rebind; executeBindings() takes the
 * bits and updates only the settings whose masks they hit.
 */
package ru.gardetra.sbis.login.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.login.common.BR;
import ru.gardetra.sbis.login.common.R;
import ru.gardetra.sbis.login.common.utils.web.AuthWebViewVM;

/**
 * Привязка веб-страницы авторизации к [AuthWebViewVM]: адрес загрузки, видимость страницы и JavaScript.
 */
public class AuthCommonWebviewFragmentBindingImpl extends AuthCommonWebviewFragmentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auth_social_webview, 1);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public AuthCommonWebviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AuthCommonWebviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (WebView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-refresh bit 0x10, which every mask in
            // executeBindings() includes.
            mDirtyFlags = 0x10L;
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
            setViewModel((AuthWebViewVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AuthWebViewVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Поля 0..2: адрес загрузки, видимость страницы, JavaScript.
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are read and cleared under the lock, so a change that arrives during a pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthWebViewVM viewModel = mViewModel;
        if (viewModel == null) {
            // With no model the cleared bits are dropped, so nothing is applied until
            // setViewModel() sets bit 3 again.
            return;
        }
        // Mask 0x18 means a new model or a full refresh; only then are the three observables
        // registered again, so changes in the new model reach onFieldChange().
        if ((dirtyFlags & 0x18L) != 0) {
            updateRegistration(0, viewModel.getLoadUrl());
            updateRegistration(1, viewModel.getContentVisible());
            updateRegistration(2, viewModel.getJavaScriptEnable());
        }
        // JavaScript is set before the URL is loaded, so a page loaded in the same pass starts
        // with the current setting.
        if ((dirtyFlags & 0x1cL) != 0) {
            authSocialWebview.getSettings().setJavaScriptEnabled(viewModel.getJavaScriptEnable().get());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            authSocialWebview.setVisibility(viewModel.getContentVisible().get() ? View.VISIBLE : View.GONE);
        }
        // Example: if only contentVisible changes, the bits are 0x2. Since 0x2 & 0x1a is nonzero,
        // visibility updates, while 0x2 & 0x19 and 0x2 & 0x1c are zero, so the page is not
        // reloaded. A null or empty URL leaves the current page as it is.
        if ((dirtyFlags & 0x19L) != 0) {
            String url = viewModel.getLoadUrl().get();
            if (url != null && !url.isEmpty()) {
                authSocialWebview.loadUrl(url);
            }
        }
    }
}
