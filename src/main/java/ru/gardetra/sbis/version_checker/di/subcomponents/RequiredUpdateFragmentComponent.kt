/*
 * Injects the required update fragment, which needs inject called before its injected fields are
 * read.
 */
package ru.gardetra.sbis.version_checker.di.subcomponents

import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdateFragment

/**
 * Компонент экрана обязательного обновления.
 */
interface RequiredUpdateFragmentComponent {

    fun inject(requiredUpdateFragment: RequiredUpdateFragment)
}
