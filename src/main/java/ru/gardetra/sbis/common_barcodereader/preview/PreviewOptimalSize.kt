/*
 * Picks one candidate size within an optional bound, ranked by a comparator built from the
 * required area and aspect ratio; the map extensions convert between size types.
 */
package ru.gardetra.sbis.common_barcodereader.preview

import barcode.sort.SizeComparator
import java.util.PriorityQueue

internal fun chooseOptimalSize(
    choices: List<Size>,
    requiredSize: Size,
    maxSize: Size = Size(-1, -1)
): Size {
    val availablePreviewSizes = PriorityQueue<Size>(
        choices.size,
        SizeComparator(
            requiredSize.width * requiredSize.height,
            requiredSize.width.toFloat() / requiredSize.height.toFloat()
        )
    )
    for (size in choices) {
        // A negative bound component, such as the default -1, leaves that dimension unbounded.
        if (maxSize.width >= 0 && size.width > maxSize.width || maxSize.height >= 0 && size.height > maxSize.height) {
            continue
        }
        availablePreviewSizes.add(size)
    }
    // If every candidate exceeds the bound, the first choice is returned.
    return availablePreviewSizes.peek() ?: choices.get(0)
}

internal fun android.util.Size.map(): Size = Size(width, height)
internal fun Size.map(): android.util.Size = android.util.Size(width, height)
