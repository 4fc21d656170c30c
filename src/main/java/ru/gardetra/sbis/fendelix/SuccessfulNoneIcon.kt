/*
 * Defines a swipe menu icon from a themed icon attribute and its matching color attribute.
 */
package ru.gardetra.sbis.fendelix

import ru.gardetra.sbis.swipeable_layout.R

internal object SuccessfulNoneIcon: ColorfulMenuItemIcon(
    R.attr.FendeLix_successfulNoneIcon,
    R.attr.FendeLix_successfulNoneIconColor)
