/*
 * Holds a stub's image type, its message and details as strings or string resources, and actions
 * for fragments of the details. The two secondary constructors take actions keyed by string
 * resource ids and turn each key into a ResourceActionRangeProvider. One of them takes literal
 * texts for message and details, the other takes resource ids.
 */
package ru.gardetra.sbis.design.stubview

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.actionrange.ActionRangeProvider

/** Содержимое заглушки со стандартным изображением [imageType]. */
data class ImageStubContent(
    val imageType: StubViewImageType = StubViewImageType.EMPTY,
    override val message: String? = null,
    override val details: String? = null,
    @StringRes override val messageRes: Int = 0,
    @StringRes override val detailsRes: Int = 0,
    override val actions: Map<ActionRangeProvider, () -> Unit> = emptyMap()
) : StubViewContent() {

    constructor(
        imageType: StubViewImageType,
        message: String?,
        details: String?,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(imageType, message, details, actions = actions.toRangeProviderIntMap())

    constructor(
        imageType: StubViewImageType,
        @StringRes messageRes: Int,
        @StringRes detailsRes: Int,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(imageType, messageRes = messageRes, detailsRes = detailsRes, actions = actions.toRangeProviderIntMap())
}
