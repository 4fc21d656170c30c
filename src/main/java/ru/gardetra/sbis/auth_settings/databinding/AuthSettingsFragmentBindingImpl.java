package ru.gardetra.sbis.auth_settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.auth_settings.BR;
import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel;
import ru.gardetra.sbis.auth_settings.utils.LoginSettingsBindingUtilsKt;
import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.design.theme.res.PlatformSbisString;
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent;

/**
 * Binds the login settings screen to its view model: the contact list, the current login type (text, colour,
 * whether it can be changed and its click), the floating add button and the toolbar's back action. Each watched
 * observable is a local field (0 contacts, 1 type, 2 type colour, 3 changeable, 4 fab visibility); any change of
 * one rebinds the screen.
 */
public class AuthSettingsFragmentBindingImpl extends AuthSettingsFragmentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.auth_contact_list, 1);
        sViewsWithIds.put(R.id.auth_settings_add_sbis_button, 2);
        sViewsWithIds.put(R.id.auth_settings_floating_panel, 3);
        sViewsWithIds.put(R.id.auth_settings_toolbar, 4);
        sViewsWithIds.put(R.id.auth_type_button, 5);
        sViewsWithIds.put(R.id.auth_type_divider, 6);
    }

    private boolean mDirty = true;

    public AuthSettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AuthSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[2]
            , (ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel) bindings[3]
            , (ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        root.setTag(null);
        authSettingsToolbar.setContent(new SbisTopNavigationContent.SmallTitle(
            new PlatformSbisString.Res(R.string.auth_settings_settings_title), null, null, null, null, null));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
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
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        final LoginSettingsViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.getVisibleContactItems());
        updateRegistration(1, viewModel.getCurrentType());
        updateRegistration(2, viewModel.getCurrentTypeColorAttr());
        updateRegistration(3, viewModel.getCurrentTypeIsChangeable());
        updateRegistration(4, viewModel.getFabVisible());
        LoginSettingsBindingUtilsKt.setItemsToViewModelAdapter(authContactList, viewModel.getVisibleContactItems());
        LoginType type = viewModel.getCurrentType().get();
        authTypeButton.setText(type == null ? null : getRoot().getContext().getString(type.getTypeRes()));
        Integer colorAttr = viewModel.getCurrentTypeColorAttr().get();
        if (colorAttr != null) {
            LoginSettingsBindingUtilsKt.setTextColorAttr(authTypeButton, colorAttr);
        }
        boolean changeable = viewModel.getCurrentTypeIsChangeable().get();
        authTypeButton.setEnabled(changeable);
        BindingUtilsKtKt.setActionOnClick(authTypeButton, changeable ? viewModel.getCurrentTypeClicked() : null);
        BindingAdapters.isVisibilityOrGone(authSettingsFloatingPanel, viewModel.getFabVisible().get());
        LoginSettingsBindingUtilsKt.setSbisRoundButtonAction(authSettingsAddSbisButton, viewModel.getFabClick());
        View back = authSettingsToolbar.getBackBtn();
        if (back != null) {
            back.setOnClickListener(v -> viewModel.getLeftPanelAction().run());
        }
    }
}
