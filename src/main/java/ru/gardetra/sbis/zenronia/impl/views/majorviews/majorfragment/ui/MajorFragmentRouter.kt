/*
 * Declares the no-argument navigation actions the major screen can request through a Router bound
 * to a Fragment; MajorFragmentRouterImpl supplies their behaviour.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router

interface MajorFragmentRouter : Router<Fragment> {
    fun openWorkingDevices()
    fun showWelriTec()
    fun openConnectionsHistory()
    fun showAccountSettings()
    fun openKnowledgeBase()
    fun openOperatorsConnection()
    fun showSettings()
    fun showAuth()
    fun minimize()
    fun showOnboarding()
}
