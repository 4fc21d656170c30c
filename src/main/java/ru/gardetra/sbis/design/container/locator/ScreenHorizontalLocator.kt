package ru.gardetra.sbis.design.container.locator

import android.view.View
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize

/**
 * Локатор, позиционирующий листалку относительно границ экрана.
 *
 * @property alignment Выравнивание по экрану
 * @property boundsViewId Идентификатор вью, по которую обрезается экран
 */
@Parcelize
public class ScreenHorizontalLocator(
    public val alignment: HorizontalAlignment = HorizontalAlignment.CENTER,
    @IdRes public val boundsViewId: Int = View.NO_ID
) : HorizontalLocator(ScreenLocator(alignment.toLocatorAlignment(), boundsViewId).apply { vertical = false })
