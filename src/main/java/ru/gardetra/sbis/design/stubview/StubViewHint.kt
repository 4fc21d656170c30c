package ru.gardetra.sbis.design.stubview

import ru.gardetra.sbis.design.stubview.hint.StubViewHintStyleHolder

/**
 * Подсказка заглушки: заголовок [title] и текст подсказки [hintText], оформленные по [styleHolder].
 */
class StubViewHint(
    val title: CharSequence,
    val hintText: CharSequence,
    val styleHolder: StubViewHintStyleHolder
)
