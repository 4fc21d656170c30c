package ru.gardetra.sbis.design.confirmation_dialog

import androidx.annotation.DimenRes

import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.design_confirmation.R

/**
 * Параметры диалового окна подтверждения.
 *
 * @property customWidth ширина диалогового окна.
 * @property dimType       тип контейнера.
 * @property shouldDismissByTapOutside скрывать ли диалоговое окно при нажатии за его пределами
 */
data class ContainerParameters(
    @DimenRes internal val customWidth: Int = R.dimen.design_confirmation_dialog_width,
    internal var dimType: DimType = DimType.SOLID,
    internal val shouldDismissByTapOutside: Boolean = true
)
