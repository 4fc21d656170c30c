package ru.gardetra.sbis.fendelix

import ru.gardetra.sbis.swipeable_layout.R

/**
 * Иконка видеозвонка
 */
internal object VideoCallIcon: ColorfulMenuItemIcon(R.attr.FendeLix_videoCallIcon,
        R.attr.FendeLix_videoCallIconColor)
