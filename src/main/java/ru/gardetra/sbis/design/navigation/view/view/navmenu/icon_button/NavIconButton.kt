package ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button

/**
 * Кнопка-иконка пункта навигации; нажатие передаётся [clickListener].
 */
class NavIconButton(val clickListener: OnIconClickListener) {

    /** Слушатель нажатия на кнопку-иконку. */
    fun interface OnIconClickListener {
        fun onIconClicked()
    }
}
