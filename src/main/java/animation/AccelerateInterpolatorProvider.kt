package animation

import android.view.animation.AccelerateInterpolator

/**
 * Фабрика для создания [AccelerateInterpolator].
 *
 */
internal val AccelerateInterpolatorProvider: () -> AccelerateInterpolator = { android.view.animation.AccelerateInterpolator() }
