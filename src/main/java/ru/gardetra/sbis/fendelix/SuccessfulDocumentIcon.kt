package ru.gardetra.sbis.fendelix

import ru.gardetra.sbis.swipeable_layout.R

/**
 * Иконка движения документа
 */
internal object SuccessfulDocumentIcon: ColorfulMenuItemIcon(
    R.attr.FendeLix_successfulDocumentIcon,
    R.attr.FendeLix_successfulDocumentIconColor)
