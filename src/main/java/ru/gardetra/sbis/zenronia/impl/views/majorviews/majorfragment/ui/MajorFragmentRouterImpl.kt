/*
 * Implements the major screen's navigation by handing one prebuilt action object per method to
 * execute, inherited from FragmentRouter. No method here takes arguments or holds fields of its
 * own.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import app.zenronia.major.FragmentActionHandler
import app.zenronia.major.NavigateAccountSettings
import app.zenronia.major.NavigateEvvaNia
import app.zenronia.major.OpenOnboardingTourLambda
import app.zenronia.major.OpenWelriTecLambda
import app.zenronia.major.OpenReferencesAction
import app.zenronia.major.OpenSettingsLambda
import kotlinx.coroutines.DelicateCoroutinesApi
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

class MajorFragmentRouterImpl : MajorFragmentRouter, FragmentRouter() {
    /**
     * Goes to showComingSoonHandlerTwo, which is a different handler from the one
     * openConnectionsHistory uses.
     */
    override fun openWorkingDevices() {
        execute(FragmentActionHandler.showComingSoonHandlerTwo)
    }

    /**
     * Only this override opts into DelicateCoroutinesApi.
     */
    @DelicateCoroutinesApi
    override fun showWelriTec() {
        execute(OpenWelriTecLambda.INSTANCE)
    }

    override fun openConnectionsHistory() {
        execute(FragmentActionHandler.showComingSoonHandler)
    }

    override fun showAccountSettings() {
        execute(NavigateAccountSettings.instance)
    }

    override fun openKnowledgeBase() {
        execute(OpenReferencesAction.instance)
    }

    override fun openOperatorsConnection() {
        execute(NavigateEvvaNia.instance)
    }

    override fun showSettings() {
        execute(OpenSettingsLambda.INSTANCE)
    }

    /**
     * Runs openHostScreenHandler rather than a separate authorization action.
     */
    override fun showAuth() {
        execute(FragmentActionHandler.openHostScreenHandler)
    }

    /**
     * Runs finishActivityHandler.
     */
    override fun minimize() {
        execute(FragmentActionHandler.finishActivityHandler)
    }

    override fun showOnboarding() {
        execute(OpenOnboardingTourLambda.INSTANCE)
    }
}
