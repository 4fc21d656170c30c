/*
 * Builds the AllUsers screen view from an inflated layout. It looks up five child views and
 * bundles them into AllUsersCaseViews, then adds the logo type, logo config data and case read
 * from the owning fragment. As a (View) -> AllUsersViewImpl function, it can be passed wherever a
 * view-building lambda is expected.
 */
package allusers

import android.view.View
import ru.gardetra.sbis.design.logo.SbisLogoView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersCaseViews
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersViewImpl

/**
 * Фабрика создания [AllUsersViewImpl] для экрана аутентификации AllUsers.
 */
internal class AllUsersViewFactory(
    private val fragment: AllUsersFragment
) : (View) -> AllUsersViewImpl {

    override fun invoke(view: View): AllUsersViewImpl {
        // The first three lookups use !!, so a missing gradient, logo or users list throws at
        // once, while the two text views may be null.
        val views = AllUsersCaseViews(
            view.findViewById<View>(R.id.auth_gradient)!!,
            view.findViewById<SbisLogoView>(R.id.auth_screen_logo)!!,
            view.findViewById<SbisList>(R.id.auth_lock_users_list)!!,
            view.findViewById<SbisTextView>(R.id.auth_lock_already_title),
            view.findViewById<SbisTextView>(R.id.auth_by_login)
        )
        val logoConfigData = fragment.logoConfigData
        val logoType = fragment.logoType
        val useCase = fragment.case
        return AllUsersViewImpl(
            views,
            logoType,
            logoConfigData,
            useCase
        )
    }
}
