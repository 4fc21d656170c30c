package ru.gardetra.sbis.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVM;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm;

/**
 * Hands the view model's last provider to the inflated stub binding. Flags: 0x1 lastSsoProvider,
 * 0x2 viewModel, 0x4 everything.
 */
public class AuthSsoPanelContentBindingImpl extends AuthSsoPanelContentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auth_social_title, 1);
        sViewsWithIds.put(R.id.auth_social_search, 2);
        sViewsWithIds.put(R.id.auth_fit_content_click_area, 3);
        sViewsWithIds.put(R.id.auth_soc_container, 4);
        sViewsWithIds.put(R.id.auth_social_last_provider_stub, 5);
        sViewsWithIds.put(R.id.auth_social_list, 6);
        sViewsWithIds.put(R.id.auth_sso_stub, 7);
        sViewsWithIds.put(R.id.auth_text_only_stub, 8);
        sViewsWithIds.put(R.id.auth_social_progress, 9);
        sViewsWithIds.put(R.id.auth_social_more_content, 10);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public AuthSsoPanelContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AuthSsoPanelContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (View) bindings[3],
                (FrameLayout) bindings[4],
                new ViewStubProxy((ViewStub) bindings[5]),
                (RecyclerView) bindings[6],
                (ConstraintLayout) bindings[10],
                (ProgressBar) bindings[9],
                (SearchInput) bindings[2],
                (SbisTextView) bindings[1],
                (StubView) bindings[7],
                (SbisTextView) bindings[8]);
        this.authSocialLastProviderStub.setContainingBinding(this);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((SsoVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SsoVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SsoVM viewModel = mViewModel;
        SsoItemVm lastProvider = null;
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<SsoItemVm> lastSsoProvider = viewModel != null ? viewModel.getLastSsoProvider() : null;
            // Observed while the lifecycle owner is started, so a new last provider rebinds the stub.
            updateLiveDataRegistration(0, lastSsoProvider);
            if (lastSsoProvider != null) {
                lastProvider = lastSsoProvider.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (this.authSocialLastProviderStub.isInflated()) {
                this.authSocialLastProviderStub.getBinding().setVariable(BR.viewModel, lastProvider);
            }
        }
        if (this.authSocialLastProviderStub.getBinding() != null) {
            executeBindingsOn(this.authSocialLastProviderStub.getBinding());
        }
    }
}
