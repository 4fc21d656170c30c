package ru.gardetra.sbis.design.stubview

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.actionrange.ActionRangeProvider
import ru.gardetra.sbis.design.stubview.actionrange.ResourceActionRangeProvider
import ru.gardetra.sbis.design.stubview.actionrange.StringActionRangeProvider

/**
 * Содержимое заглушки [StubView]: иконка (у наследников), сообщение и детали (строкой или ресурсом)
 * и действия по нажатию на фрагменты деталей.
 */
abstract class StubViewContent {
    abstract val message: String?
    abstract val details: String?
    @get:StringRes
    abstract val messageRes: Int
    @get:StringRes
    abstract val detailsRes: Int
    abstract val actions: Map<ActionRangeProvider, () -> Unit>
}

/** Действия по строковым ресурсам фрагментов. */
internal fun Map<Int, () -> Unit>.toRangeProviderIntMap(): Map<ActionRangeProvider, () -> Unit> =
    entries.associate { (res, action) -> ResourceActionRangeProvider(res) to action }

/** Действия по фрагментам-строкам. */
internal fun Map<String, () -> Unit>.toRangeProviderStringMap(): Map<ActionRangeProvider, () -> Unit> =
    entries.associate { (text, action) -> StringActionRangeProvider(text) to action }
