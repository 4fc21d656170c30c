/*
 * Looks up the gradient, toolbar, header and credentials container in the given view, binds the
 * container to the credential fields binding, and wraps all four in a view implementation.
 */
package app.auth.creds

import android.view.View
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthCredentialsFieldsBinding
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredentialsCaseViews
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsViewImpl

/**
 *
 * Получение CredsViewImpl с байндингом данных
 *
 */
internal object CredsViewFactory : (View) -> CredsViewImpl {
    override fun invoke(view: View): CredsViewImpl {
        // Each lookup uses !!, so a layout that lacks any of these four ids throws a
        // NullPointerException here.
        val gradient: View = view.findViewById<View>(R.id.auth_gradient)!!
        val toolbar: Toolbar = view.findViewById<Toolbar>(R.id.auth_reg_toolbar)!!
        val inviteHeader: View = view.findViewById<View>(R.id.auth_header)!!
        val binding = view.findViewById<View>(R.id.auth_registration_team_container)!!
            .let { AuthCredentialsFieldsBinding.bind(it) }

        val views = CredentialsCaseViews(gradient, toolbar, inviteHeader, binding)
        return CredsViewImpl(views)
    }
}
