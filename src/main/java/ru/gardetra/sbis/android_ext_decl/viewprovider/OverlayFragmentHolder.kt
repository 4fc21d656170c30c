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

    /** Показанный фрагмент с тегом [tag], если он есть. */
    fun getExistingFragment(tag: String?): Fragment? = null

    /** Убрать показанный фрагмент сразу. */
    fun removeFragmentImmediate() = removeFragment()

    /** Показать фрагмент поверх содержимого с тегом [tag]. */
    fun setFragmentWithTag(fragment: Fragment, swipeable: Boolean, tag: String?) = setFragment(fragment, swipeable)
}
