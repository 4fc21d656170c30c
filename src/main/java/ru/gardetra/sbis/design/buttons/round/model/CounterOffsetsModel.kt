package ru.gardetra.sbis.design.buttons.round.model

/**
 * Смещения счётчика круглой кнопки в dp: от края иконки к центру [horizontalCenterOffset],
 * заход счётчика на иконку [counterIconDepth], наибольший выход за границы кнопки [outerOffset].
 */
data class CounterOffsetsModel(val horizontalCenterOffset: Int, val counterIconDepth: Int, val outerOffset: Int) {

    companion object {
        /** Смещения счётчика для кнопки размера [size]. */
        fun getOffsetBySize(size: SbisRoundButtonSize): CounterOffsetsModel = when (size) {
            SbisRoundButtonSize.XS, SbisRoundButtonSize.S -> CounterOffsetsModel(2, 6, 4)
            SbisRoundButtonSize.M -> CounterOffsetsModel(2, 8, 4)
            SbisRoundButtonSize.L, SbisRoundButtonSize.XL -> CounterOffsetsModel(4, 10, 6)
        }
    }
}
