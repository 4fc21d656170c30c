package ru.gardetra.sbis.design.navigation.view.model.label

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Модель подписи пункта навигации.
 */
class NavigationNavLabelViewModelImpl {

    /** Ресурс строки подписи [label]; null, если подпись задана не ресурсом. */
    @StringRes
    fun tryGetResourceId(label: PlatformSbisString?): Int? = when (label) {
        is PlatformSbisString.Res -> label.stringRes
        is PlatformSbisString.ResWithArgs -> label.stringRes
        is PlatformSbisString.SubstitutableRes -> label.stringRes
        is PlatformSbisString.UniveralRes -> label.stringRes
        else -> null
    }
}
