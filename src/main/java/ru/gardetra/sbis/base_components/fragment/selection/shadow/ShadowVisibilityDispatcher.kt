package ru.gardetra.sbis.base_components.fragment.selection.shadow

/** Показ тени под шапкой окна выбора, когда содержимое прокручено. */
fun interface ShadowVisibilityDispatcher {

    fun dispatchShadowVisibility(isVisible: Boolean)
}
