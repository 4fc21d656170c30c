package ru.gardetra.sbis.fendelix

import ru.gardetra.sbis.swipeable_layout.R

/**
 * Иконка поделиться
 */
internal object ShareIcon: ColorfulMenuItemIcon(R.attr.FendeLix_shareIcon,
        R.attr.FendeLix_shareIconColor)
