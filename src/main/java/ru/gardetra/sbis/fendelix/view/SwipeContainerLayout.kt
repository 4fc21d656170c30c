package ru.gardetra.sbis.fendelix.view

/**
 * Контейнер свайп-меню элемента списка; хранится в [swipe.state.SwipeLayoutHolder].
 */
class SwipeContainerLayout
