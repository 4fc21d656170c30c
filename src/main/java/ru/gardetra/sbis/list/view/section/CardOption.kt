package ru.gardetra.sbis.list.view.section

/**
 * Размещение элементов секции карточками.
 */
sealed class CardOption

/** Небольшие карточки, по несколько в строке. */
object SpanSmall : CardOption()

/** Без карточек: элемент на всю ширину. */
object NoCards : CardOption()
