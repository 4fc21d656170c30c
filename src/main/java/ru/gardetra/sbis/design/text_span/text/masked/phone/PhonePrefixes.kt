package ru.gardetra.sbis.design.text_span.text.masked.phone

/** Номер начинается с «8». */
val CharSequence.firstEight: Boolean get() = startsWith('8')

/** Номер начинается с «7». */
val CharSequence.firstSeven: Boolean get() = startsWith('7')

/** Номер начинается с «+7». */
val CharSequence.plusSeven: Boolean get() = startsWith("+7")
