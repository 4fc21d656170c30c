package ru.gardetra.sbis.design.tabs.util

/**
 * Маркер DSL построения табов.
 */
@DslMarker
annotation class SbisTabsViewDsl
