package ru.gardetra.sbis.base_components.fragment

/** Фрагмент, задающий режим статус-бара, пока он показан. */
interface StatusBarColorKeeper {

    /** @return true, если статус-бару нужны тёмные иконки (светлый режим). */
    fun isStatusBarLightMode(): Boolean
}
