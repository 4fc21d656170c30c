package ru.gardetra.sbis.login.lock_common.views.keyboard

import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Режим дополнительной кнопки клавиатуры [LockKeyboard]: иконка и её цвет.
 */
enum class ExtraButtonMode(val icon: SbisMobileIcon.Icon, val colorAttr: SbisColor) {
    /** Закрыть ввод. */
    CROSS(SbisMobileIcon.Icon.smi_navBarClose, SbisColor.Attr(DesignR.attr.iconColor)),

    /** Вход по биометрии. */
    BIOMETRY(SbisMobileIcon.Icon.smi_lock, SbisColor.Attr(DesignR.attr.brandColor))
}
