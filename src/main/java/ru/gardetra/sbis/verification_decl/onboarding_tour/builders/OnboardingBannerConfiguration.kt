/*
 * Builder for a tour page banner; it sets only which button the banner shows.
 */
package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType

/** Баннер страницы тура. */
interface OnboardingBannerConfiguration {

    fun setButtonType(type: BannerButtonType)
}
