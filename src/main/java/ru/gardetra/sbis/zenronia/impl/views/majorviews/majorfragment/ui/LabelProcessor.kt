/*
 * Turns one-shot store labels from the major screen into navigation or toast side effects. Most
 * labels map straight to one router call, while the unauthorized-user and server-state labels
 * start a coroutine in the supplied scope that builds a toast shower around this processor. The
 * router, scope, context and toaster are all given at construction.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import android.content.Context
import app.zenronia.major.ServerStateToastShower
import app.zenronia.major.UnauthorizedToastShower
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore

internal class LabelProcessor(
    private val coroutineScope: CoroutineScope,
    internal val appContext: Context,
    internal val toaster: Toaster,
    private val router: MajorFragmentRouter
) {

    internal fun processLabel(label: MajorFragmentStore.Label) {
        when (label) {
            is MajorFragmentStore.Label.AuthLabel -> router.showAuth()
            is MajorFragmentStore.Label.SettingsLabel -> router.showSettings()
            is MajorFragmentStore.Label.OpenAccountLabel -> router.showAccountSettings()
            is MajorFragmentStore.Label.OnboardingLabel -> router.showOnboarding()
            is MajorFragmentStore.Label.OpenOperatorsConnectionLabel -> router.openOperatorsConnection()
            is MajorFragmentStore.Label.OpenConnectionsHistoryLabel -> router.openConnectionsHistory()
            is MajorFragmentStore.Label.ShowToastInformerUnauthorizedUserLabel -> {
                // The toast runs in coroutineScope, so processLabel returns before it shows, and a
                // cancelled scope drops it.
                coroutineScope.launch {
                    UnauthorizedToastShower(this@LabelProcessor).show()
                }
            }
            is MajorFragmentStore.Label.OpenWorkingDevicesLabel -> router.openWorkingDevices()
            is MajorFragmentStore.Label.OpenKnowledgeBaseLabel -> router.openKnowledgeBase()
            is MajorFragmentStore.Label.ShowWelriTecLabel -> router.showWelriTec()
            is MajorFragmentStore.Label.MinimizeLabel -> router.minimize()
            is MajorFragmentStore.Label.ShowServerStateLabel -> {
                coroutineScope.launch {
                    // The label goes to the shower along with this processor, so the shower gets
                    // the label's own data together with the context and toaster.
                    ServerStateToastShower(this@LabelProcessor, label).show()
                }
            }
        }
    }
}
