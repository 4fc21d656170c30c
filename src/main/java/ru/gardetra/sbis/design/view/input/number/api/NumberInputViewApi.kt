package ru.gardetra.sbis.design.view.input.number.api

/** API числового поля ввода: границы значения и показ нулевого значения. */
interface NumberInputViewApi {
    /** Наибольшее значение. */
    var maxValue: Double
    /** Наименьшее значение. */
    var minValue: Double
    /** Оставлять ли ноль, к которому пришло значение при удалении символов. */
    var isShownZeroValue: Boolean
}

/** API точности числового поля. */
interface NumberInputViewFractionApi {
    /** Количество цифр после точки. */
    var fraction: UByte
}

/** API разделителя групп разрядов числового поля. */
interface NumberInputViewGroupDecorationApi {
    /** Делить целую часть на группы по три цифры. */
    var usesGroupingSeparator: Boolean
}
