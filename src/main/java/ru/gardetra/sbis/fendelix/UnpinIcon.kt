package ru.gardetra.sbis.fendelix

import ru.gardetra.sbis.swipeable_layout.R

/**
 * Иконка открепить
 */
internal object UnpinIcon: ColorfulMenuItemIcon(R.attr.FendeLix_unpinIcon,
        R.attr.FendeLix_unpinIconColor)
