package ru.gardetra.sbis.design_dialogs.dialogs.container.tablet

import android.os.Parcelable
import android.view.Gravity
import androidx.annotation.DimenRes
import kotlinx.parcelize.Parcelize

/**
 * Внешний вид окна [TabletContainerDialogFragment].
 *
 * @property fixedWidth ресурс ширины окна (0 - по содержимому)
 * @property isNeedHorizontalMargin нужны ли горизонтальные отступы от краёв экрана
 * @property gravity расположение окна на экране
 */
@Parcelize
class VisualParams(
    @DimenRes var fixedWidth: Int = 0,
    var isNeedHorizontalMargin: Boolean = false,
    var gravity: Int = Gravity.CENTER
) : Parcelable
