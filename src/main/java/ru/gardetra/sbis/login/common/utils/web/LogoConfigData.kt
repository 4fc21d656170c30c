/*
 * Pairs an optional logo icon with an optional title, both null by default.
 */
package ru.gardetra.sbis.login.common.utils.web

import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon
import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle

data class LogoConfigData(
    val icon: SbisLogoIcon? = null,
    val title: SbisLogoTitle? = null
)
