package ru.gardetra.sbis.design.topNavigation.api.footer

import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior.FIXED
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterPlacement.INSIDE_GRAPHIC_BACKGROUND

/**
 * Содержит информацию об элементе области навигации - Footer.
 *
 * @param id идентификатор элемента.
 * @param content содержимое элемента.
 * @param placement расположение элемента.
 * @param behaviour поведение при скролле.
 */
data class SbisTopNavigationFooterItem(
        val id: String = DEFAULT_ID,
        val content: SbisTopNavigationFooterContent,
        val placement: SbisTopNavigationFooterPlacement = INSIDE_GRAPHIC_BACKGROUND,
        val behaviour: SbisTopNavigationFooterBehavior = FIXED,
) {
    /**
     * Items built without an explicit id all share this value, so equality and lookups by id
     * cannot tell such items apart.
     */
    internal companion object {
        /** Идентификатор элемента по умолчанию. */
        const val DEFAULT_ID = "DEFAULT_ID"
    }
}
