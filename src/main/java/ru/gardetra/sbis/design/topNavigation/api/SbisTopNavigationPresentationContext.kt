package ru.gardetra.sbis.design.topNavigation.api

/**
 * Где показана шапка: на экране или в диалоге (шапка диалога закрывает его крестиком, без кнопки «назад»
 * и без счётчика).
 */
enum class SbisTopNavigationPresentationContext {
    SCREEN,
    DIALOG
}
