package ru.gardetra.sbis.android_ext_decl.viewprovider

import androidx.fragment.app.Fragment

/**
 * Держатель фрагмента, показываемого поверх содержимого активности.
 */
interface OverlayFragmentHolder {

    /** Показать фрагмент поверх содержимого, заменив прежний. */
    fun setFragment(fragment: Fragment, swipeable: Boolean)

    /** Убрать показанный фрагмент. */
    fun removeFragment()

    /** Показан ли сейчас фрагмент. */
    fun hasFragment(): Boolean

    /** Обработать нажатие "назад": true, если оно закрыло показанный фрагмент. */
    fun handlePressed(): Boolean
}
