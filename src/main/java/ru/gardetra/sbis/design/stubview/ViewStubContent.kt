package ru.gardetra.sbis.design.stubview

import android.view.View
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.actionrange.ActionRangeProvider

/**
 * Описание контента заглушки на основе произвольного [View].
 */
data class ViewStubContent(
    internal val icon: View,
    override val message: String? = null,
    override val details: String? = null,
    @StringRes override val messageRes: Int = 0,
    @StringRes override val detailsRes: Int = 0,
    override val actions: Map<ActionRangeProvider, () -> Unit> = emptyMap()
) : StubViewContent() {

    /** @param message текст основной строки */
    @Suppress("UNCHECKED_CAST")
    constructor(
        icon: View, message: String? = null, details: String? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon, message, details, messageRes = 0, detailsRes = 0,
        actions = actions.toRangeProviderIntMap()
    )

    /**
     * Создание контента
     *
     * @param icon          иконка заглушки
     * @param messageRes    цифровой идентификатор ресурса с текстом основной строки
     * @param detailsRes    цифровой идентификатор ресурса с текстом дополнительной строки
     * @param actions       участки в тексте дополнительной строки, являющиеся кликабельными и их обработчики
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        icon: View,
        @StringRes messageRes: Int = 0,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon, message = null, details = null, messageRes = messageRes, detailsRes = detailsRes,
        actions = actions.toRangeProviderIntMap()
    )

    /**
     * Создание контента
     *
     * @param icon          иконка заглушки
     * @param message       тект основной строки
     * @param detailsRes    цифровой идентификатор ресурса с текстом дополнительной строки
     * @param actions       участки в тексте дополнительной строки, являющиеся кликабельными и их обработчики
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        icon: View,
        message: String? = null,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon, message = message, details = null, messageRes = 0,
        detailsRes = detailsRes, actions = actions.toRangeProviderIntMap()
    )

    /**
     * Создание контента
     *
     * @param icon          иконка заглушки
     * @param messageRes    цифровой идентификатор ресурса с текстом основной строки
     * @param details       текст дополнительной строки
     * @param actions       участки в тексте дополнительной строки, являющиеся кликабельными и их обработчики
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        icon: View,
        @StringRes messageRes: Int = 0,
        details: String? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon, message = null, details = details, messageRes = messageRes, detailsRes = 0,
        actions = actions.toRangeProviderIntMap()
    )
}
