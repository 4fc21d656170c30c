/*
 * Plain width-and-height pair, convertible to and from the platform size type.
 */
package ru.gardetra.sbis.common_barcodereader.preview

import androidx.annotation.VisibleForTesting

@VisibleForTesting
data class Size(
    val width: Int,
    val height: Int
)
