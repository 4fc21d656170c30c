/*
 * Routes the blocked screen: going back goes through the host router, while links and messages go
 * as fragment actions through the inherited execute.
 */
package ru.gardetra.sbis.login.screens.blocked.ui

import app.fragment.actions.FragmentActionLambda
import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

@FragmentScope
class BlockedRouter @Inject constructor(
    private val hostRouter: HostRouter): FragmentRouter() {

    fun navigateBack() = hostRouter.navigateBack()

    fun open(link: String) = execute(FragmentActionLambda(link, 4))

    fun showMessage(message: String) = execute(FragmentActionLambda(message, 5))
}
