package ru.gardetra.sbis.fendelix

import ru.gardetra.sbis.swipeable_layout.R

/**
 * Иконка поделиться документом
 */
internal object ShareDocumentIcon: ColorfulMenuItemIcon(R.attr.FendeLix_shareDocumentIcon,
        R.attr.FendeLix_shareDocumentIconColor)
