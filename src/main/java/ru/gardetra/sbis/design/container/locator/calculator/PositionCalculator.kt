/*
 * Turns one axis's LocatorSrcData into a LocatorCalculatedData: an offset from the edge named by
 * the gravity, a maximum size and the gravity itself. The base class works against the whole root,
 * between insets plus margins at both ends. The anchor subclass uses srcAnchorData when it is set
 * and otherwise returns the base result.
 */
package ru.gardetra.sbis.design.container.locator.calculator

import ru.gardetra.sbis.design.container.locator.AnchorLocatorSrcData
import ru.gardetra.sbis.design.container.locator.LocatorAlignment
import ru.gardetra.sbis.design.container.locator.LocatorCalculatedData
import ru.gardetra.sbis.design.container.locator.LocatorSrcData
import ru.gardetra.sbis.design.container.locator.MaxSize

/**
 * Расчёт положения контейнера по одной оси относительно экрана: отступ от выбранного края
 * и наибольший размер, который помещается между отступами и системными панелями.
 */
internal open class PositionCalculator(protected val alignment: LocatorAlignment) {

    var srcData: LocatorSrcData = LocatorSrcData()

    /**
     * Space kept at each end: the system inset plus the default margin.
     */
    protected val startBound: Int get() = srcData.insetStart + srcData.marginStart
    protected val endBound: Int get() = srcData.insetEnd + srcData.marginEnd

    open fun calculate(vertical: Boolean): LocatorCalculatedData {
        // E.g. root 1920, start 100+24 and end 48+24 leave 1724; bounds larger than the root give
        // 0.
        val available = (srcData.rootSize - startBound - endBound).coerceAtLeast(0)
        val position = when (alignment) {
            LocatorAlignment.START -> startBound
            // A center gravity gets no margin in placeCard, so the offset is 0.
            LocatorAlignment.CENTER -> 0
            LocatorAlignment.END -> endBound
        }
        return LocatorCalculatedData(position, MaxSize.Smaller(available), gravity(vertical))
    }

    protected fun gravity(vertical: Boolean): Int =
        if (vertical) alignment.verticalGravity else alignment.horizontalGravity
}

/**
 * Расчёт положения контейнера рядом с якорем: снаружи якоря (или внутри, если innerPosition)
 * с выравниванием к его началу, центру или концу.
 */
internal class AnchorPositionCalculator(alignment: LocatorAlignment) : PositionCalculator(alignment) {

    var srcAnchorData: AnchorLocatorSrcData? = null

    override fun calculate(vertical: Boolean): LocatorCalculatedData {
        // Without anchor data the result is the same as for the screen.
        val anchor = srcAnchorData ?: return super.calculate(vertical)
        val root = srcData.rootSize
        val anchorStart = anchor.anchorPosition
        val anchorEnd = anchor.anchorPosition + anchor.anchorSize
        return when (alignment) {
            // Контент над якорем (или от начала якоря внутрь): отсчёт от дальнего края корня.
            LocatorAlignment.START -> {
                // START puts the content before the anchor, and with an END or BOTTOM gravity the
                // offset counts from the root's far edge; e.g. root 1920, anchor at 1000 of size
                // 100, offset 10 give edge 990, offset 930 and maximum 990 minus startBound.
                val edge = if (anchor.innerPosition) anchorEnd else anchorStart - anchor.pixelOffset
                LocatorCalculatedData(root - edge, MaxSize.Smaller((edge - startBound).coerceAtLeast(0)), gravity(vertical, end = true))
            }
            LocatorAlignment.END -> {
                // END puts the content after the anchor, counted from the root's start; e.g. an
                // anchor at 1000 of size 100 with offset 10 gives edge 1110 and maximum 1920 minus
                // 1110 minus endBound.
                val edge = if (anchor.innerPosition) anchorStart else anchorEnd + anchor.pixelOffset
                LocatorCalculatedData(edge, MaxSize.Smaller((root - edge - endBound).coerceAtLeast(0)), gravity(vertical, end = false))
            }
            LocatorAlignment.CENTER -> {
                // Half the size is the smaller room from the anchor's center to either bound; e.g.
                // center 300, startBound 100, root 1080 and endBound 100 give half min(200, 680) =
                // 200, size 400 and offset 100.
                val half = minOf(anchorStart + anchor.anchorSize / 2 - startBound, root - endBound - anchorStart - anchor.anchorSize / 2)
                val size = (2 * half).coerceAtLeast(0)
                LocatorCalculatedData(anchorStart + anchor.anchorSize / 2 - size / 2, MaxSize.Smaller(size), gravity(vertical, end = false))
            }
        }
    }

    private fun gravity(vertical: Boolean, end: Boolean): Int = when {
        vertical && end -> LocatorAlignment.END.verticalGravity
        vertical -> LocatorAlignment.START.verticalGravity
        end -> LocatorAlignment.END.horizontalGravity
        else -> LocatorAlignment.START.horizontalGravity
    }
}
