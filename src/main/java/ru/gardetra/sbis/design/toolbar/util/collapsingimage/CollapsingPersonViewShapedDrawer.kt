package ru.gardetra.sbis.design.toolbar.util.collapsingimage

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.graphics.PathParser

import com.google.android.material.math.MathUtils

import ru.gardetra.sbis.design.profile.imageview.drawer.ShapedDrawer
import ru.gardetra.sbis.design.profile.titleview.utils.SbisAppBarTitleViewHelper
import ru.gardetra.sbis.design.profile.util.clippath.DynamicClipPath
import ru.gardetra.sbis.design.toolbar.R
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout
import ru.gardetra.sbis.design.toolbar.appbar.offset.NormalOffsetObserver
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.AnimationInfo
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.updateValue
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper

/** Смещение, ниже которого изображение переходит в свернутое состояние. */
private const val COLLAPSED_OFFSET = 0.6f

/**
 * Реализация отрисовщика формы изображения у элемента <b>SbisAppBarImage</b>, используемая в
 * коллапсируемом [CollapsingToolbarLayout].
 *
 * @param view вью, которую делает отрисовщик
 * @param titleViewHelper хелпер используемый для рассчета положения вью
 * @param appBar аппбар, смещение которого отслеживается
 * @param collapsingToolbar используемый [CollapsingToolbarLayout]
 */
internal class CollapsingPersonViewShapedDrawer(
    private val view: View,
    private val titleViewHelper: SbisAppBarTitleViewHelper,
    private val appBar: SbisAppBarLayout,
    private val collapsingToolbar: CollapsingToolbarLayout
) : ShapedDrawer {

    /** Начальная точка анимации сворачивания. */
    private val squareShapeNodes: Array<PathParser.PathDataNode> =
        PathParser.createNodesFromPathData(view.resources.getString(R.string.toolbar_square_shape_path))

    private val circleNodes: Array<PathParser.PathDataNode> by lazy {
        PathParser.createNodesFromPathData(view.resources.getString(R.string.toolbar_circle_shape_path))
    }
    /**
     * A working copy of the square nodes that each animation frame overwrites, so squareShapeNodes
     * stays the fixed start shape of the morph.
     */
    private val morphNodes: Array<PathParser.PathDataNode> by lazy {
        PathParser.deepCopyNodes(squareShapeNodes)
    }

    /** Объект который позволяет в анимации клипать вью как и в коллапсированном состоянии. */
    private val clipPath: DynamicClipPath

    /** Текущий [Path], применяемый к вью. Имеет форму квадрата, который позволяет клипать под форму вью. */
    private val path: Path = Path().also { PathParser.PathDataNode.nodesToPath(squareShapeNodes, it) }

    /** Анимация для сглаживания изменения отрисовки в определенные пороги. */
    private val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(150)

    /** Размер изображения в медиатном состоянии */
    private val mediateImageSize = view.resources.getDimensionPixelSize(R.dimen.toolbar_mediate_image_size)

    /** Размер изображения в свернутом состоянии */
    private val collapsedImageSize = view.resources.getDimensionPixelSize(R.dimen.toolbar_collapsed_image_size)

    /** Отступ вью начиная от левого края аппбара в медиатном состоянии */
    private val mediateImageMarginStart = view.resources.getDimensionPixelSize(R.dimen.toolbar_mediate_image_margin_start)

    /** Отступ вью начиная от левого края аппбара в свернутом состоянии */
    private val collapsedImageMarginStart = view.resources.getDimensionPixelSize(R.dimen.toolbar_collapsed_image_margin_start)

    /** Текущий оффсет, используемый для вычисления анимации. */
    private var offset: Float = 1f

    /** Данные для анимации масштаба. */
    private var scaleInfo = AnimationInfo()

    /** Данные для анимации смещения по оси X. */
    private var translationXInfo = AnimationInfo()

    /** Данные для анимации смещения по оси Y. */
    private var translationYInfo = AnimationInfo()

    /** Происходит ли переход в свернутое состояние. */
    private var collapsed = true

    /** Слушатель изменения состояния изображения. */
    var collapsingImageStateListener: CollapsingImageStateListener? = null

    private val scaleGetter: (Float) -> Float = { offset ->
        if (offset > COLLAPSED_OFFSET) {
            1f
        } else {
            // Sizes become scale factors of the measured width, which must be non-zero. Example:
            // width 200, mediate 80, collapsed 40 gives 0.4 and 0.2; offset 0.3 (fraction 0.5)
            // gives scale 0.3.
            val mediateSize = mediateImageSize / view.measuredWidth.toFloat()
            val collapsedSize = collapsedImageSize / view.measuredWidth.toFloat()

            MathUtils.lerp(collapsedSize, mediateSize, offset / COLLAPSED_OFFSET)
        }
    }

    /**
     * Функция получения смещения координаты по оси Х.
     */
    private val translationXGetter: (Float) -> Float = { offset ->
        if (offset > COLLAPSED_OFFSET) {
            0f
        } else {
            // Scaling about the view centre leaves the scaled image (width - size) / 2 in from the
            // left edge; shifting by that minus the margin puts its edge at the margin. Example:
            // width 200, size 40, margin 16 gives -64.
            val collapsedStart = (view.measuredWidth - collapsedImageSize) / 2f - collapsedImageMarginStart
            val mediateStart = (view.measuredWidth - mediateImageSize) / 2f - mediateImageMarginStart

            -MathUtils.lerp(collapsedStart, mediateStart, offset / COLLAPSED_OFFSET)
        }
    }

    /**
     * Функция получения смещения координаты по оси Y.
     */
    private val translationYGetter: (Float) -> Float = { offset ->
        if (offset > COLLAPSED_OFFSET) {
            0f
        } else {
            val fraction = offset / COLLAPSED_OFFSET

            val imageShift = StatusBarHelper.getStatusBarHeight(view.context) + appBar.minimumHeight.toFloat()
            val imageTop = StatusBarHelper.getStatusBarHeight(view.context) + titleViewHelper.imageTop -
                (imageShift - collapsedImageSize) * 0.5f

            // lerp(-range, 0, 0.6) is -0.4 * range, the bar offset at the threshold. Example:
            // range 300 gives -120. Adding the height and halving gives the middle of the visible
            // bar.
            val averageTop = (appBar.height + MathUtils.lerp(
                -(appBar.height - (StatusBarHelper.getStatusBarHeight(view.context) + appBar.minimumHeight)).toFloat(),
                0f,
                COLLAPSED_OFFSET
            )) * 0.5f

            // The translation that centres the view in the visible bar at the threshold, after
            // removing the bar offset and the parallax offset there.
            val top =
                averageTop -
                (view.height * 0.5f +
                    MathUtils.lerp(
                        -(appBar.height - (StatusBarHelper.getStatusBarHeight(view.context) + appBar.minimumHeight)).toFloat(),
                        0f,
                        COLLAPSED_OFFSET
                    ) -
                    collapsingToolbar.calculateParallaxViewOffset(
                        view,
                        COLLAPSED_OFFSET
                    ))

            // Moves from the collapsed position at offset 0 to the threshold position at
            // COLLAPSED_OFFSET. Above it the getter returns 0, and the animator smooths that jump.
            MathUtils.lerp(
                imageTop,
                top,
                fraction
            )
        }
    }

    private val animationListener = ValueAnimator.AnimatorUpdateListener {
        updateViews()
    }

    /**
     * @see [ShapedDrawer.invalidate], у данной реализации не требуется.
     */
    override fun invalidate() = Unit

    /**
     * @see [ShapedDrawer.setBackgroundColor], у данной реализации не требуется.
     */
    override fun setBackgroundColor(color: Int) = Unit

    /**
     * @see [ShapedDrawer.setShape], у данной реализации не требуется.
     */
    override fun setShape(shape: Drawable) = Unit

    init {
        clipPath = DynamicClipPath().apply {
            setPath(path)
            initClippingView(view)
        }
        animator.addUpdateListener(animationListener)
        // Registered last, so any offset callback finds clipPath and the animator listener already
        // set up.
        appBar.addOffsetObserver(object : NormalOffsetObserver() {
            override fun onOffsetChanged(position: Float) {
                updateViewPosition(position)
            }
        })
    }

    /**
     * @see ShapedDrawer.onDraw
     */
    override fun onDraw(drawable: Drawable?, canvas: Canvas) {
        // The clip path is painted over the drawable, so it must come after it.
        drawable?.draw(canvas)
        clipPath.drawPath(canvas)
    }

    /**
     * @see ShapedDrawer.onSizeChanged
     */
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        clipPath.setupClearPath(w, h)
    }

    /**
     * Обновление позиции в связи со смещением.
     *
     * @param offset смещение [SbisAppBarLayout]
     */
    private fun updateViewPosition(offset: Float) {
        // The previous side of the threshold comes from the old offset, read before it is
        // overwritten, so the animator runs only when the offset crosses COLLAPSED_OFFSET.
        val collapsed = this.offset <= COLLAPSED_OFFSET
        this.offset = offset

        with(animator) {
            when {
                // Crossing upward: the current scale and translations are captured so expansion
                // starts from where the view is, and reverse() runs the fraction from 1 back to 0,
                // morphing toward the square.
                offset > COLLAPSED_OFFSET && collapsed -> {
                    this@CollapsingPersonViewShapedDrawer.collapsed = false
                    scaleInfo = AnimationInfo(1f, view.scaleX)
                    translationXInfo = AnimationInfo(0f, view.translationX)
                    translationYInfo = AnimationInfo(0f, view.translationY)
                    reverse()
                }
                // Crossing downward: start() runs the fraction from 0 to 1, morphing the square
                // into the circle.
                offset <= COLLAPSED_OFFSET && !collapsed -> {
                    this@CollapsingPersonViewShapedDrawer.collapsed = true
                    scaleInfo = AnimationInfo(1f)
                    translationXInfo = AnimationInfo()
                    translationYInfo = AnimationInfo()
                    start()
                }
                else -> updateViews()
            }
        }
    }

    /**
     * Получить текущие границы вью.
     */
    private fun getViewBounds(): RectF {
        return RectF().apply {
            top = view.top + view.translationY + view.height * (1 - view.scaleY) / 2
            // A view scaled about its centre has its visible left edge moved in by width * (1 -
            // scale) / 2. Example: width 200, scale 0.2 gives 80.
            left = view.left + view.translationX + view.width * (1 - view.scaleX) / 2
            bottom = top + view.height * view.scaleY
            right = left + view.width * view.scaleX
        }
    }

    /**
     * Применяет анимацию к значению [info] между [getter] и [stubGetter] в зависимости от направления анимации.
     */
    private fun animateValue(
        info: AnimationInfo,
        getter: (Float) -> Float,
        stubGetter: () -> Float
    ): Float {
        return updateValue(
            inAnimation = animator.isRunning,
            transitionToExpandedStateValue = !collapsed,
            offset = offset,
            animatedFraction = animator.animatedFraction,
            info = info,
            getter = getter,
            stubGetter = stubGetter
        )
    }

    /**
     * Обновление клипа и позиции вью при изменении текущего offset.
     */
    private fun updateViews() {
        // Read once, so the state reported below matches the frame that was drawn.
        val isAnimationRunning = animator.isRunning

        if (isAnimationRunning) {
            // Writes the blend into morphNodes, so the square and circle path strings must have
            // matching node lists for the morph to apply.
            PathParser.interpolatePathDataNodes(
                morphNodes,
                squareShapeNodes,
                circleNodes,
                animator.animatedFraction
            )
            // nodesToPath adds to the path it is given, so the old shape is cleared first.
            path.reset()
            PathParser.PathDataNode.nodesToPath(morphNodes, path)
            clipPath.apply {
                setPath(path)
                // The clear path is rebuilt for each new shape.
                setupClearPath(view.measuredWidth, view.measuredHeight)
            }
        }

        view.apply {
            val scale = animateValue(
                scaleInfo,
                scaleGetter,
                view::getScaleX
            )
            scaleX = scale
            scaleY = scale
            translationX = animateValue(
                translationXInfo,
                translationXGetter,
                view::getTranslationX
            )
            translationY = animateValue(
                translationYInfo,
                translationYGetter,
                view::getTranslationY
            )
            invalidate()
        }

        collapsingImageStateListener?.onStateChanged(
            when {
                // Checked first: full size or a fully collapsed bar reports Settled whatever the
                // animator is doing.
                view.scaleX == 1f || offset == 0f -> Settled
                isAnimationRunning && collapsed -> {
                    val bounds = getViewBounds()
                    // imageEnd here is the fixed mediate edge, not the moving view bounds.
                    Collapsing(
                        fraction = animator.animatedFraction,
                        imageEnd = mediateImageSize + mediateImageMarginStart.toFloat(),
                        imageTop =  bounds.top,
                        imageBottom = bounds.bottom,
                    )
                }
                isAnimationRunning -> Expanding(animator.animatedFraction)
                else -> {
                    val bounds = getViewBounds()
                    Collapsed(
                        imageEnd = bounds.right,
                        imageTop = bounds.top,
                        imageBottom = bounds.bottom,
                    )
                }
            }
        )
    }

}
