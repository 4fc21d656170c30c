/*
 * Injects the recommended update fragment, which needs inject called before its injected fields
 * are read.
 */
package ru.gardetra.sbis.version_checker.di.subcomponents

import ru.gardetra.sbis.version_checker.ui.recommended.RecommendedUpdateFragment

/**
 * Компонент экрана рекомендуемого обновления.
 */
interface RecommendedUpdateFragmentComponent {

    fun inject(recommendedUpdateFragment: RecommendedUpdateFragment)
}
