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
public class ScreenVerticalLocator(
    public val alignment: VerticalAlignment = VerticalAlignment.CENTER,
    @IdRes public val boundsViewId: Int = View.NO_ID
) : VerticalLocator(ScreenLocator(alignment.toLocatorAlignment(), boundsViewId).apply { vertical = true })
