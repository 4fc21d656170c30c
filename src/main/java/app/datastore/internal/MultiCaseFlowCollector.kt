package app.datastore.internal

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.container.ContainerViewModelImpl
import ru.gardetra.sbis.design.profile.person.controller.PersonViewControllerImpl
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.person_decl.profile.ActivityStatus
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleData
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaHostSettingsFragment
import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.zenronia.impl.viewmodel.RequestPermissionViewModel
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel
import zenronia.coroutines.PersonalAccountAuthorizer

/**
 * Collects a flow into one of several receivers chosen by [kind] (or into [action] when it is set).
 */
class MultiCaseFlowCollector(
    private val target: Any? = null,
    private val kind: Int = 0,
    private val action: ((Unit) -> Unit)? = null,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        action?.let {
            it(value as Unit)
            return
        }
        when (kind) {
            // A permission asked for by an onboarding page goes to the system permission request.
            1 -> (target as RequestPermissionViewModel).requestSystemPermission.emit(value as Permission)
            // The account of the authorized user (null when signed out) reaches the main view model.
            2 -> PersonalAccountAuthorizer(target as ZenroNiaViewModel, value as PersonalAccount?).authorize()
            // A person's new activity status is shown on the person's photo.
            3 -> (target as PersonViewControllerImpl).setActivityStatus(value as ActivityStatus)
            // A dismissed container forgets its content, so nothing recreates it afterwards.
            5 -> (target as ContainerViewModelImpl).contentCreator = null
            // Changed settings refresh the items the settings screen shows.
            14 -> (target as ZenroNiaHostSettingsFragment).settingsViewModel.updateSettingsItems()
            // A new title of the navigation item replaces the header title; subtitle and size stay.
            17 -> (value as NavigationItemTitleData).title?.let { title ->
                val view = target as SbisTopNavigationView
                val text = PlatformSbisString.Value(title)
                view.content = when (val content = view.content) {
                    is SbisTopNavigationContent.SmallTitle -> content.copy(title = text)
                    is SbisTopNavigationContent.LargeTitle -> content.copy(title = text)
                    is SbisTopNavigationContent.SmallTitleListContent -> content
                    SbisTopNavigationContent.Empty -> SbisTopNavigationContent.SmallTitle(text)
                }
            }
            // A closed permission dialog (its permission and whether it was refused) refreshes the
            // permission switches.
            18 -> (target as ZenroNiaPermissionsSettingsFragment).settingsViewModel.updateSettingsItems()
            else -> throw IllegalArgumentException("MultiCaseFlowCollector: no case $kind")
        }
    }
}
