/*
 * Decides whether a permission page may advance. When going back, or when the permission is
 * already granted, it returns a single GO_AHEAD at once. Otherwise it asks for the permission and
 * returns a flow derived from the factory's requestPermissionFlow.
 */
package app.onboarding

import android.content.Context
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.onboarding.MappedPermissionFlow
import ru.gardetra.sbis.zenronia.impl.onboarding.PermissionStatusNotifier
import ru.gardetra.sbis.zenronia.impl.onboarding.ZenroNiaOnboardingTourProviderFactory
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.PageCommand

internal class PermissionPageCommand(
    val permission: Permission,
    val context: Context,
    val onboardingTourProviderFactory: ZenroNiaOnboardingTourProviderFactory
):
    PageCommand {

    override fun invoke(currentFragment: Fragment, isForward: Boolean): Flow<PageCommand.ResultantAction> {
        if(!isForward) {
            return flowOf(PageCommand.ResultantAction.GO_AHEAD)
        }
        // The granted check uses the context given at construction, not currentFragment's.
        if(permission.hasPermission(context))
            return flowOf(PageCommand.ResultantAction.GO_AHEAD)
        // Ask for the permission, then turn the request results into the page action
        CoroutineScope(Dispatchers.Main).launch {
            PermissionRequestEmitter(onboardingTourProviderFactory, permission).invoke()
        }

        // onEach runs the status notifier for each request result only while the returned flow is
        // collected, so nothing is reported before that.
        val permissionFlow = onboardingTourProviderFactory.requestPermissionFlow.onEach {
            PermissionStatusNotifier(onboardingTourProviderFactory, permission, context).invoke(it)
        }
        return MappedPermissionFlow(permissionFlow)
    }
}
