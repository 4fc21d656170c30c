package ru.gardetra.sbis.design_dialogs.movablepanel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.customview.widget.ViewDragHelper
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.design.design_dialogs.R
import java.lang.ref.WeakReference

/**
 * Нижняя панель, которую можно перетаскивать между заданными высотами. Дочерние view из разметки
 * попадают в [contentContainer].
 */
class MovablePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var ownViewsAdded = false

    /** Затемнение под панелью. */
    val shadowView: View = View(context).apply {
        setBackgroundColor(ContextCompat.getColor(context, R.color.movable_panel_shadow_background))
        visibility = GONE
    }

    /** Сама панель. */
    val movablePanelContainer: FrameLayout = FrameLayout(context)

    /** Контейнер содержимого панели. */
    val contentContainer: FrameLayout = FrameLayout(context)

    private val behavior = LockableBehaviorImpl(this)

    /** Содержимое панели. */
    val contentView: View?
        get() = contentContainer.getChildAt(0)

    /** Высота панели. */
    val panelHeight: Int
        get() = movablePanelContainer.height

    /** Координата верха панели в родителе. */
    val panelY: Int
        get() = movablePanelContainer.top

    /** Длительность анимации перехода к высоте. */
    var showingDuration: Long = 300L

    /** Высоты, о которых панель сообщает, остановившись на них. */
    val panelStateSubject: Subject<MovablePanelPeekHeight> = PublishSubject.create()

    /** Слушатель положения панели: видимая высота в пикселях. */
    var slideListener: ((Float) -> Unit)? = null

    private var onShadowClick: (() -> Unit)? = null

    /** Ширина панели. */
    var panelWidth: PanelWidth = PanelWidth.MATCH_PARENT
        set(value) {
            field = value
            applyPanelWidth()
        }

    /** Текущая высота; присваивание ведёт панель к ней. */
    @set:JvmName("updatePeekHeight")
    var peekHeight: MovablePanelPeekHeight
        get() = behavior.currentPeekHeight
        set(value) = setPeekHeight(value)

    /** Видимая высота панели в пикселях; присваивание сразу ставит панель на неё. */
    var slideOffset: Float
        get() = (height - movablePanelContainer.top).toFloat()
        set(value) {
            behavior.startSettlingAnimation(movablePanelContainer, behavior.calculateTopPosition(value.toInt()), false)
        }

    init {
        addView(shadowView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        movablePanelContainer.addView(contentContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(movablePanelContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        ownViewsAdded = true
        shadowView.setOnClickListener { onShadowClick?.invoke() }
        behavior.viewRef = WeakReference(movablePanelContainer)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (ownViewsAdded) contentContainer.addView(child, index, params) else super.addView(child, index, params)
    }

    fun setPeekHeight(peekHeight: MovablePanelPeekHeight) {
        behavior.applyPeekHeight(movablePanelContainer, peekHeight)
    }

    /** Задаёт высоты остановки и встаёт на [defaultHeight]. */
    fun setPeekHeightList(list: List<MovablePanelPeekHeight>, defaultHeight: MovablePanelPeekHeight) {
        behavior.peekHeightList = list
        behavior.peekHeightChanged = true
        movablePanelContainer.layoutParams.height =
            if (list.any { it is MovablePanelPeekHeight.FitToContent }) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_PARENT
        requestLayout()
        setPeekHeight(defaultHeight)
    }

    fun setShadowEnabled(enabled: Boolean) {
        shadowView.visibility = if (enabled) VISIBLE else GONE
    }

    fun setOnShadowClickListener(listener: (() -> Unit)?) {
        onShadowClick = listener
    }

    /** Видимая высота панели на [peekHeight] или null до разметки. */
    fun calculateSlideOffsetByPeekHeight(peekHeight: MovablePanelPeekHeight): Int? =
        if (height == 0) null else behavior.getPeekHeightPx(peekHeight, resources)

    internal fun onPanelOffset(offset: Int) {
        slideListener?.invoke((height - offset).toFloat())
    }

    internal fun onPeekHeightSettled(peekHeight: MovablePanelPeekHeight) {
        panelStateSubject.onNext(peekHeight)
    }

    private fun applyPanelWidth() {
        val params = movablePanelContainer.layoutParams as LayoutParams
        val half = panelWidth != PanelWidth.MATCH_PARENT
        params.width = if (half) resources.displayMetrics.widthPixels / 2 else LayoutParams.MATCH_PARENT
        params.gravity = Gravity.TOP or when (panelWidth) {
            PanelWidth.START_HALF -> Gravity.START
            PanelWidth.END_HALF -> Gravity.END
            else -> Gravity.CENTER_HORIZONTAL
        }
        movablePanelContainer.layoutParams = params
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        !behavior.locked && behavior.dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (behavior.locked) return super.onTouchEvent(event)
        behavior.dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (behavior.dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        } else if (behavior.dragSettling) {
            behavior.dragSettling = false
            behavior.onSettled(movablePanelContainer.top)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        behavior.peekHeightChanged = true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val oldTop = movablePanelContainer.top
        super.onLayout(changed, left, top, right, bottom)
        behavior.updateOffsets(resources)
        if (behavior.isSettling() || behavior.currentOffset == LockableBehaviorImpl.DRAGGING) {
            movablePanelContainer.offsetTopAndBottom(oldTop - movablePanelContainer.top)
        } else {
            val panelTop = behavior.calculateTopPosition(behavior.getPeekHeightPx(behavior.currentPeekHeight, resources))
            movablePanelContainer.offsetTopAndBottom(panelTop - movablePanelContainer.top)
            behavior.onSettled(panelTop)
        }
    }

    companion object {
        @JvmField
        val stability: Int = 0
    }
}
