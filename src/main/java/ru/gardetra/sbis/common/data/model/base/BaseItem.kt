/*
 * Serializable holder that pairs a payload with an integer type and subType.
 */
package ru.gardetra.sbis.common.data.model.base

import java.io.Serializable

import ru.gardetra.sbis.common.R

class BaseItem<DATA>(
    val type: Int,
    val subType: Int = R.id.regular_item_view,
    val data: DATA
): Serializable
