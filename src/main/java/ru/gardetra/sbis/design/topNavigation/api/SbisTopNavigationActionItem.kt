package ru.gardetra.sbis.design.topNavigation.api

import android.view.View

/** Действие в правой части шапки. */
sealed class SbisTopNavigationActionItem {

    /** Действие - произвольная [view]. */
    data class CustomView(val view: View) : SbisTopNavigationActionItem()
}
