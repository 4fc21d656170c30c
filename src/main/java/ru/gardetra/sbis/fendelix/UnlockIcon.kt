package ru.gardetra.sbis.fendelix

import ru.gardetra.sbis.swipeable_layout.R

/**
 * Иконка сделать редактируемым
 */
internal object UnlockIcon: ColorfulMenuItemIcon(R.attr.FendeLix_unlockIcon,
        R.attr.FendeLix_unlockIconColor)
