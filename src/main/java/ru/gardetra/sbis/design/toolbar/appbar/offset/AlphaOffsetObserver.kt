package ru.gardetra.sbis.design.toolbar.appbar.offset

import android.view.View

/**
 * Задает видимость [views] в зависимости от параметра сдвига.
 *
 * @property views пары [View], для которых производить расчет прозрачности при сдвиге, и boolean-флаг, определяющий
 * направление анимации при сдвиге.
 * - если boolean-флаг true - увеличиваем прозрачность при увеличении сдвига.
 *
 *      Чем ближе параметр сдвига к единице, тем ближе прозрачность метки [View] к 1,
 *      и, наоборот, чем ближе параметр сдвига к нулю, тем ближе прозрачность метки к 0;
 * - если boolean-флаг false - увеличиваем прозрачность при уменьшения сдвига.
 *
 *      Чем ближе параметр сдвига к единице, тем ближе прозрачность метки [View] к 0,
 *      и, наоборот, чем ближе параметр сдвига к нулю, тем ближе прозрачность метки к 1.
 */
internal class AlphaOffsetObserver(
    vararg val views: Pair<View, Boolean>
) : NormalOffsetObserver {
    /** @SelfDocumented */
    override fun onOffsetChanged(position: Float) {
        for ((v, flag) in views) {
            v.alpha = when {
                flag -> {
                    when {
                        // Positions above 0.7 snap to fully opaque and below 0.3 to fully
                        // transparent. Between them alpha equals the position, so it jumps from 0
                        // to 0.3 and from 0.7 to 1 at the edges. For example, 0.5 gives 0.5 and
                        // 0.8 gives 1.
                        position > 0.7 -> 1f
                        position < 0.3 -> 0f
                        else -> position
                    }
                }
                else -> {
                    // The mirrored offset uses the same thresholds: position 0.2 gives offset 0.8,
                    // so alpha is 1.
                    val offset = 1f - position
                    when {
                        offset > 0.7 -> 1f
                        offset < 0.3 -> 0f
                        else -> offset
                    }
                }
            }
        }
    }
}
