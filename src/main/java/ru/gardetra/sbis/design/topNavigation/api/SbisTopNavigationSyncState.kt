package ru.gardetra.sbis.design.topNavigation.api

import android.view.View
import androidx.core.view.isVisible

/**
 * Состояние синхронизации, которое показывает шапка: индикатор загрузки и значок «нет сети».
 */
sealed class SbisTopNavigationSyncState {

    /** Показать состояние на [indicator] и [noNetworkIcon]. */
    abstract fun applyState(indicator: View, noNetworkIcon: View)

    /** Идёт синхронизация: виден индикатор. */
    object Running : SbisTopNavigationSyncState() {
        override fun applyState(indicator: View, noNetworkIcon: View) {
            indicator.isVisible = true
            noNetworkIcon.isVisible = false
        }
    }

    /** Синхронизации нет: ни индикатора, ни значка. */
    object NotRunning : SbisTopNavigationSyncState() {
        override fun applyState(indicator: View, noNetworkIcon: View) {
            indicator.isVisible = false
            noNetworkIcon.isVisible = false
        }
    }
}
