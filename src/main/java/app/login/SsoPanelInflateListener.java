/*
 * Finishes setting up the SSO panel when its last-provider stub inflates. It binds the view
 * model's current last SSO provider into the stub's binding, then re-anchors the search field
 * under the new view. It runs once per inflate and reads the provider value only at that moment.
 */
package app.login;

import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.databinding.AuthSsoPanelContentBinding;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm;

public final class SsoPanelInflateListener implements ViewStub.OnInflateListener {
    public final SsoPanelFragment fragment;

    public final AuthSsoPanelContentBinding binding;

    public SsoPanelInflateListener(SsoPanelFragment fragment, AuthSsoPanelContentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View inflated) {
        SsoPanelFragment.Companion companion = SsoPanelFragment.Companion;
        SsoPanelFragment panelFragment = this.fragment;
        // getValue is a one-time read, and a null value leaves the stub's binding variable unset.
        SsoItemVm item = panelFragment.getViewModel().getLastSsoProvider().getValue();
        AuthSsoPanelContentBinding contentBinding = this.binding;
        if (item != null) {
            ViewDataBinding lastProviderBinding = contentBinding.authSocialLastProviderStub.getBinding();
            // getBinding is null when the inflated layout has no data binding, so the variable is
            // set only when one exists.
            if (lastProviderBinding != null) {
                lastProviderBinding.setVariable(BR.viewModel, item);
            }

        }

        // Place the search field below the inflated stub
        int searchMargin = inflated.getResources().getDimensionPixelSize(R.dimen.auth_sso_search_to_stub_margin);
        ConstraintSet set = new ConstraintSet();
        ConstraintLayout content = contentBinding.authSocialMoreContent;
        // Cloning copies the layout's current constraints, so applying the set changes only the
        // search field's top connection and keeps every other constraint.
        set.clone(content);
        int stubId = inflated.getId();
        int searchId = contentBinding.authSocialSearch.getId();
        set.connect(searchId, 3, stubId, 4, searchMargin);
        content = contentBinding.authSocialMoreContent;
        // applyTo writes the edited constraints back onto the children of the same layout that was
        // cloned.
        set.applyTo(content);
    }
}
