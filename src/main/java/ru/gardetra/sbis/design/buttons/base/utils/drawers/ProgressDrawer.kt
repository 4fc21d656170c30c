package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.view.View

/**
 * Прогресс кнопки [button]: кадры его анимации перерисовывают [button].
 */
class ProgressDrawer(val button: View)
