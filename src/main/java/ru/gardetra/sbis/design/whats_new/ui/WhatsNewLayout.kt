/*
 * A ViewGroup that measures and places a fixed set of children looked up by id: a logo row with a
 * close button, an image beside a title, a scrollable description under the title, a centred start
 * button and a gradient behind everything. onMeasure sizes the children in a set order, because
 * the width and height left by earlier children limit the later ones. onLayout then places each
 * child from the edges of children already placed. generateLayoutParams makes inflated children
 * carry MarginLayoutParams, which both passes read.
 */
package ru.gardetra.sbis.design.whats_new.ui

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.setMargins

import kotlin.math.min

import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.getFullMeasuredHeight
import ru.gardetra.sbis.design.utils.extentions.getFullMeasuredWidth
import ru.gardetra.sbis.design.whats_new.R

/**
 * Кастомная вьюха с деревом дочерних виджетов, которые раскиданы по разным позициям на экране.
 */
internal class WhatsNewLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {

    // Margin applied to the parent container on attach, taken from the X3L offset token.
    private val margin = Offset.X3L.getDimenPx(context)
    // Upper limit on the image width in onMeasure.
    private val imageMaxWidth = resources.getDimensionPixelSize(R.dimen.whats_new_image_max_width)

    /**
     * Переопределён, чтобы у дочерних вьюх всегда был ожидаемый тип лейаут параметров.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * Устанавливает отступы за счёт получения параметров парент вьюхи и обновления в них поля margin.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? ViewGroup)?.apply {
            (layoutParams as MarginLayoutParams).setMargins(margin)
            // Assigning layoutParams back to itself makes the parent apply the changed margins and
            // request layout; the cast above requires the parent's params to be
            // MarginLayoutParams.
            layoutParams = layoutParams
        }
    }

    // The l/t/r/b arguments are ignored; coordinates are relative to this view. Because each later
    // child is placed from an earlier child's edges, the call order matters.
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        gradientView.layout(0, 0, gradientView.measuredWidth, gradientView.measuredHeight)
        // The logo is centred vertically within its fixed layout height: height 56 and measured 40
        // give top 8.
        logoView.layoutViewAt(
            l = (logoView.layoutParams as? MarginLayoutParams)?.marginStart ?: 0,
            t = (logoView.layoutParams.height - logoView.measuredHeight) / 2
        )
        // The close button is right-aligned inside its end margin and centred vertically on the
        // logo.
        closeView.layoutViewAt(
            l = measuredWidth - closeView.measuredWidth - ((closeView.layoutParams as? MarginLayoutParams)?.marginEnd
                ?: 0),
            t = logoView.top + (logoView.measuredHeight - closeView.measuredHeight) / 2
        )
        imageView.layoutViewAt(
            l = (imageView.layoutParams as? MarginLayoutParams)?.marginStart ?: 0,
            t = logoView.bottom + ((imageView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
        )
        // The title sits to the right of the image, with their tops aligned.
        titleView.layoutViewAt(
            l = imageView.right + ((titleView.layoutParams as? MarginLayoutParams)?.marginStart ?: 0),
            t = imageView.top
        )
        scrollView.layoutViewAt(
            l = titleView.left,
            t = titleView.bottom + ((scrollView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
        )
        // The start button is centred horizontally under the description container.
        startView.layoutViewAt(
            l = (measuredWidth - startView.measuredWidth) / 2,
            t = scrollView.bottom + ((startView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0)
        )
    }

    private fun View.layoutViewAt(
        l: Int,
        t: Int
    ) {
        // Places the child at its measured size, so measure must have run first.
        layout(l, t, l + measuredWidth, t + measuredHeight)
    }

    /**
     * Здесь переопределяем метод [onMeasure] и задаём высоту и ширину данной кастомной ViewGroup.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Полученная высота и ширина с учётом {@link MeasureSpec}.
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)

        // The logo's layoutParams.height is used directly as an exact height and as the start of
        // the stacked height, so it must be a fixed pixel value.
        logoView.measure(
            MeasureSpec.makeMeasureSpec(
                measuredWidth,
                MeasureSpec.AT_MOST
            ), MeasureSpec.makeMeasureSpec(logoView.layoutParams.height, MeasureSpec.EXACTLY)
        )

        // The stacked height adds the logo, title, start button and scroll container; the close
        // button and image are not counted.
        var height = logoView.layoutParams.height

        closeView.measure(
            MeasureSpec.makeMeasureSpec(
                measuredWidth, MeasureSpec.AT_MOST
            ),
            MeasureSpec.makeMeasureSpec(
                measuredHeight, MeasureSpec.AT_MOST
            )
        )

        // The title width comes from the window width, not from the spec: a window width of 1000
        // gives 550.
        titleView.measure(
            MeasureSpec.makeMeasureSpec((screenWidth * 0.55).toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(
                measuredHeight, MeasureSpec.AT_MOST
            )
        )
        height += titleView.getFullMeasuredHeight()

        // The width left for the image after the title; the title must be measured first.
        val remainedWidth = measuredWidth - titleView.getFullMeasuredWidth()

        // The image width is the remaining width minus the image's start margin, capped at
        // imageMaxWidth. With spec width 1000, title full width 560 and margin 24 this gives 416
        // unless the cap is smaller. The height is bounded by the spec width value.
        imageView.measure(
            MeasureSpec.makeMeasureSpec(
                min(remainedWidth - ((imageView.layoutParams as? MarginLayoutParams)?.marginStart ?: 0), imageMaxWidth),
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST)
        )

        val imageWidth = imageView.getFullMeasuredWidth()

        // The start button is measured before the scroll container so its height can be held back
        // from the space the scroll gets.
        startView.measure(
            MeasureSpec.makeMeasureSpec(
                measuredWidth, MeasureSpec.AT_MOST
            ),
            MeasureSpec.makeMeasureSpec(
                measuredHeight, MeasureSpec.AT_MOST
            )
        )

        height += startView.getFullMeasuredHeight()

        // Example: spec height 800 minus logo 56, title 200 and start 48 leaves 496 for the scroll
        // container.
        val remainedHeight = measuredHeight - height

        // The scroll container takes the title's width and at most the remaining height minus its
        // own top margin.
        scrollView.measure(
            MeasureSpec.makeMeasureSpec(titleView.measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(
                remainedHeight - ((scrollView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0),
                MeasureSpec.AT_MOST
            )
        )
        height += scrollView.getFullMeasuredHeight()
        // The total width is image plus scroll container, not the spec width, so the view wraps
        // its content horizontally.
        val view2Width = imageWidth + scrollView.getFullMeasuredWidth()

        // The gradient is sized exactly to this view's final size and is laid out at the origin.
        gradientView.measure(
            MeasureSpec.makeMeasureSpec(view2Width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(
                height,
                MeasureSpec.EXACTLY
            )
        )
        setMeasuredDimension(view2Width, height)
    }

    // Each getter calls findViewById on every read, so a child missing one of these ids fails when
    // the property is read.
    private val gradientView: View
        get() = findViewById(R.id.whats_new_gradient)

    private val titleView: View
        get() = findViewById(R.id.whats_new_title)

    private val logoView: View
        get() = findViewById(R.id.whats_new_logo)

    private val imageView: ImageView
        get() = findViewById(R.id.whats_new_image)

    private val scrollView: View
        get() = findViewById(R.id.whats_new_description_container)

    private val startView: View
        get() = findViewById(R.id.whats_new_button_start)

    private val closeView: View
        get() = findViewById(R.id.whats_new_button_close)

    private val screenWidth: Int
        get() {
            // Returns 0 when no WindowManager is available, which makes the title width 0.
            val windowManager: WindowManager =
                ContextCompat.getSystemService(context, WindowManager::class.java) ?: return 0
            val width: Int
            // On API 30+ the width is the current window bounds minus system bar insets, ignoring
            // bar visibility; older versions use the default display's width in pixels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = windowManager.currentWindowMetrics
                val insets = WindowInsetsCompat.toWindowInsetsCompat(windowMetrics.windowInsets)
                    .getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

                width = windowMetrics.bounds.width() - insets.left - insets.right
            } else {
                val displayMetrics = DisplayMetrics()
                val display = windowManager.defaultDisplay
                display.getMetrics(displayMetrics)
                width = displayMetrics.widthPixels
            }
            return width
        }

}
