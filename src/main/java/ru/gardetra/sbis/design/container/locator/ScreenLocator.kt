/*
 * Places the container along one axis, relative to the root or to a bounds view found by id. apply
 * stores the root, parent and content size, then prepareLocator gathers sizes, insets and margins
 * into a LocatorSrcData for the position calculator. The calculator's result is pushed into a
 * subject that getOffsetSubject returns. The vertical flag decides which axis every value is read
 * for, and dispose cancels a preparation still running.
 */
package ru.gardetra.sbis.design.container.locator

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.design.container.R
import ru.gardetra.sbis.design.container.locator.calculator.PositionCalculator

/**
 * Расположение контейнера относительно экрана (или view [boundsViewId], если задана).
 */
internal open class ScreenLocator(
    alignment: LocatorAlignment,
    @IdRes private val boundsViewId: Int = View.NO_ID
) : Locator {

    /**
     * True reads heights, top and bottom values, false reads widths, left and right ones.
     */
    var vertical: Boolean = true
    val isVertical: Boolean get() = vertical
    /**
     * The JVM names keep this property's accessors from clashing with getRules() from Locator.
     */
    @get:JvmName("getRulesValue")
    @set:JvmName("setRulesValue")
    var rules: ScreenLocatorRules = ScreenLocatorRules()

    open var positionCalculator: PositionCalculator = PositionCalculator(alignment)

    /**
     * root and parent are set by apply, which must run before prepareLocator or the lateinit
     * access throws.
     */
    lateinit var root: View
    lateinit var parent: View
    var anchorView: View? = null
    var anchorRect: Rect? = null
    var contentRect: Rect? = null

    /**
     * Keeps the latest result and replays it to each new subscriber.
     */
    private val subject = BehaviorSubject.create<LocatorCalculatedData>()
    private var preparing: Disposable? = null

    override fun apply(root: View, parent: View, contentRect: Rect) {
        this.root = root
        this.parent = parent
        this.contentRect = contentRect
        // Searches the view tree of the root's window; when no view has the id, anchorView becomes
        // null.
        if (boundsViewId != View.NO_ID) anchorView = root.rootView.findViewById(boundsViewId)
        preparing?.dispose()
        // fromAction has no scheduler here, so the action and the emission run inside apply; any
        // previous preparation is disposed first.
        preparing = prepareLocator().subscribe { subject.onNext(positionCalculator.calculate(isVertical)) }
    }

    /** Собирает исходные данные расчёта: размеры корня, границы, отступы и системные вставки. */
    open fun prepareLocator(): Completable = Completable.fromAction {
        val data = LocatorSrcData()
        // The bounds rect is taken in the parent's coordinates, and parent must be a ViewGroup or
        // the cast throws.
        anchorView?.let { anchorRect = it.getRectDescendantParent(parent as ViewGroup) }
        val rootRect = Rect().also { root.getDrawingRect(it) }
        // Without insets on the root, insets and bars are null and every inset becomes 0.
        val insets = ViewCompat.getRootWindowInsets(root)
        val bars = insets?.getInsets(WindowInsetsCompat.Type.systemBars())
        val res = parent.resources
        if (isVertical) {
            data.rootSize = rootRect.height()
            data.boundsPos = anchorRect?.top ?: 0
            data.boundsSize = anchorRect?.height() ?: 0
            data.contentSize = contentRect?.height() ?: 0
            data.insetStart = bars?.top ?: 0
            // The end inset is the larger of the keyboard and the bottom bar, e.g. a keyboard of
            // 800 against a bar of 48 gives 800.
            data.insetEnd = maxOf(insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0, bars?.bottom ?: 0)
            // Default margins come from dimension resources only when the rules allow each side.
            data.marginStart = if (rules.defaultMarginTop) res.getDimensionPixelSize(R.dimen.container_margin_top) else 0
            data.marginEnd = if (rules.defaultMarginBottom) res.getDimensionPixelSize(R.dimen.container_margin_bottom) else 0
        } else {
            data.rootSize = rootRect.width()
            data.boundsPos = anchorRect?.left ?: 0
            data.boundsSize = anchorRect?.width() ?: 0
            data.contentSize = contentRect?.width() ?: 0
            data.insetStart = bars?.left ?: 0
            data.insetEnd = bars?.right ?: 0
            data.marginStart = if (rules.defaultMarginStart) res.getDimensionPixelSize(R.dimen.container_margin_left) else 0
            data.marginEnd = if (rules.defaultMarginEnd) res.getDimensionPixelSize(R.dimen.container_margin_right) else 0
        }
        // The calculator reads this when calculate runs next.
        positionCalculator.srcData = data
    }

    override fun getOffsetSubject(): Observable<LocatorCalculatedData> = subject

    override fun getRules(): ScreenLocatorRules = rules

    override fun dispose() {
        preparing?.dispose()
    }
}
