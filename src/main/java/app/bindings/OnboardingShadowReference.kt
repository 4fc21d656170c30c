/*
 * Wraps one of two calls as a function returning Any: kind 0 returns createDependency of the
 * plugin, and any other kind calls showShadow.
 */
package app.bindings

import ru.gardetra.sbis.design.design_menu.view.shadow.ShadowView
import ru.gardetra.sbis.onboarding_tour.OnboardingTourPlugin

/** Ссылка на `createDependency` у [OnboardingTourPlugin] или на `showShadow` у [ShadowView]. */
private class OnboardingShadowReference(
    private val kind: Int,
    private val receiver: Any,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> (receiver as OnboardingTourPlugin).createDependency()
        else -> {
            (receiver as ShadowView).showShadow()
            // Returning Unit gives this branch a value of type Any.
            Unit
        }
    }
}
