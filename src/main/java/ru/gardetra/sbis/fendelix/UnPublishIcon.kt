package ru.gardetra.sbis.fendelix

import ru.gardetra.sbis.swipeable_layout.R

/**
 * Иконка снятие с публикации
 */
internal object UnPublishIcon: ColorfulMenuItemIcon(R.attr.FendeLix_unPublishIcon,
        R.attr.FendeLix_unPublishIconColor)
