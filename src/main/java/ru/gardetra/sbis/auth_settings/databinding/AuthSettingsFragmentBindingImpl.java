package ru.gardetra.sbis.auth_settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import ru.gardetra.sbis.auth_settings.BR;
import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;

/**
 * auth_settings_fragment: the login type button (enabled while the type can change) opens the type choice, the
 * floating button (shown by fabVisible) starts the e-mail confirmation.
 */
public class AuthSettingsFragmentBindingImpl extends AuthSettingsFragmentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auth_contact_list, 1);
        sViewsWithIds.put(R.id.auth_settings_add_sbis_button, 2);
        sViewsWithIds.put(R.id.auth_settings_floating_panel, 3);
        sViewsWithIds.put(R.id.auth_settings_toolbar, 4);
        sViewsWithIds.put(R.id.auth_type_button, 5);
        sViewsWithIds.put(R.id.auth_type_divider, 6);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public AuthSettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AuthSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[2]
                , (ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel) bindings[3]
                , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((LoginSettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: viewModel.currentTypeIsChangeable, 1: viewModel.fabVisible
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginSettingsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean changeable = viewModel == null ? null : viewModel.getCurrentTypeIsChangeable();
            updateRegistration(0, changeable);
            this.authTypeButton.setEnabled(changeable != null && changeable.get());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean fabVisible = viewModel == null ? null : viewModel.getFabVisible();
            updateRegistration(1, fabVisible);
            this.authSettingsFloatingPanel.setVisibility(fabVisible != null && fabVisible.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingUtilsKtKt.setActionOnClick(this.authTypeButton, viewModel == null ? null : viewModel.getCurrentTypeClicked());
            BindingUtilsKtKt.setActionOnClick(this.authSettingsAddSbisButton, viewModel == null ? null : viewModel.getFabClick());
        }
    }
}
