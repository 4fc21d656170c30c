package ru.gardetra.sbis.fendelix

import ru.gardetra.sbis.swipeable_layout.R

/**
 * Иконка сделать непрочитанным
 */
internal object UnreadIcon: ColorfulMenuItemIcon(R.attr.FendeLix_unreadIcon,
        R.attr.FendeLix_unreadIconColor)
