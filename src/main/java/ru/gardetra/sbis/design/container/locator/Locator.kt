package ru.gardetra.sbis.design.container.locator

import android.os.Parcelable
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import io.reactivex.Observable

/**
 * Правило расположения контейнера по одной оси (горизонтальной или вертикальной).
 */
interface Locator {

    /** Рассчитать положение контента [contentRect] в [parent], лежащем в корневой view [root]. */
    fun apply(root: View, parent: View, contentRect: Rect)

    /** Результаты расчёта положения. */
    fun getOffsetSubject(): Observable<LocatorCalculatedData>

    /** Правила отступов от краёв экрана. */
    fun getRules(): ScreenLocatorRules

    /** Освободить ресурсы. */
    fun dispose()
}

/**
 * Правила учёта отступов по умолчанию и выреза экрана.
 */
data class ScreenLocatorRules(
    val defaultMarginTop: Boolean = true,
    val defaultMarginBottom: Boolean = true,
    val defaultMarginStart: Boolean = true,
    val defaultMarginEnd: Boolean = true,
    val cutoutVisible: Boolean = true
)

/** Выравнивание по оси: к началу, по центру, к концу. */
enum class LocatorAlignment(internal val horizontalGravity: Int, internal val verticalGravity: Int) {
    START(Gravity.START, Gravity.TOP),
    CENTER(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL),
    END(Gravity.END, Gravity.BOTTOM)
}

/** Горизонтальное выравнивание контейнера. */
enum class HorizontalAlignment {
    LEFT, CENTER, RIGHT;

    internal fun toLocatorAlignment(): LocatorAlignment = when (this) {
        LEFT -> LocatorAlignment.START
        CENTER -> LocatorAlignment.CENTER
        RIGHT -> LocatorAlignment.END
    }
}

/** Вертикальное выравнивание контейнера. */
enum class VerticalAlignment {
    TOP, CENTER, BOTTOM;

    internal fun toLocatorAlignment(): LocatorAlignment = when (this) {
        TOP -> LocatorAlignment.START
        CENTER -> LocatorAlignment.CENTER
        BOTTOM -> LocatorAlignment.END
    }
}

/**
 * Правило расположения контейнера по вертикали.
 */
sealed class VerticalLocator(internal val locator: Locator) : Locator, Parcelable {

    override fun apply(root: View, parent: View, contentRect: Rect) {
        locator.apply(root, parent, contentRect)
    }

    override fun getOffsetSubject(): Observable<LocatorCalculatedData> = locator.getOffsetSubject()

    override fun getRules(): ScreenLocatorRules = locator.getRules()

    override fun dispose() {
        locator.dispose()
    }
}

/**
 * Исходные данные для расчёта положения по одной оси (в пикселях).
 */
class LocatorSrcData(
    var rootOffset: Int = 0,
    var rootSize: Int = 0,
    var boundsPos: Int = 0,
    var boundsSize: Int = 0,
    var contentSize: Int = 0,
    var insetStart: Int = 0,
    var insetEnd: Int = 0,
    var marginStart: Int = 0,
    var marginEnd: Int = 0
)

/**
 * Данные якоря, к которому привязан контейнер, по одной оси.
 */
class AnchorLocatorSrcData(
    var anchorPosition: Int = 0,
    var anchorSize: Int = 0,
    var pixelOffset: Int = 0,
    var force: Boolean = true,
    var innerPosition: Boolean = false
)

/** Прямоугольник view в координатах её предка [parent]. */
fun View.getRectDescendantParent(parent: android.view.ViewGroup): Rect {
    val rect = Rect()
    getDrawingRect(rect)
    parent.offsetDescendantRectToMyCoords(this, rect)
    return rect
}
