/*
 * Decides while measuring whether the header, which is the first child of the direct AppBarLayout
 * child, may scroll away over the FrameLayout content. onMeasure first measures with scrolling
 * allowed. It then compares the height the content needs with the height it got, and either keeps
 * scrolling, or turns scrolling off and either shrinks itself to the content or gives the content
 * exactly the height left under the app bar. measureState records the chosen branch. Changing
 * isHoodScrollingEnabled resets measureState to -1, so the next pass starts over.
 */
package ru.gardetra.sbis.base_components.fragment.selection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Макет для экранов выбора.
 *
 * Реализует поведение, при котором шапка окна выбора перемещается при прокрутке списка, но только при достаточном размере содержимого.
 */
class SelectionWindowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Включено ли скроллирование шапки.
     */
    var isHoodScrollingEnabled: Boolean = false
        set(value) {
            // Setting the same value does nothing, so no layout pass is requested.
            if (value != field) {
                field = value
                // Any value other than 0 makes the next onMeasure restore scrolling flags and
                // remeasure the app bar before deciding again.
                measureState = -1
                requestLayout()
            }
        }

    //Лениво получаемый контейнер с шапкой
    private val appBarLayout: Lazy<AppBarLayout> = lazy {
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<AppBarLayout>().first()
    }

    //Лениво получаемая шапка экрана
    private val hood: Lazy<View?> = lazy { appBarLayout.value.getChildAt(0) }

    //Лениво получаемый контейнер с шапкой и списоком
    private val contentContainer: Lazy<FrameLayout> = lazy {
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<FrameLayout>().first()
    }

    //Номер ветки обмера
    private var measureState : Int = -1

    // Шапка прокручивается только при forceScroll и включённом скроллировании шапки
    fun updateHoodScrollFlags(forceScroll: Boolean) {
        hood.value?.let { hood ->
            val flags =
                if (forceScroll && isHoodScrollingEnabled) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL else AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            // The header must sit inside the AppBarLayout, so its params are
            // AppBarLayout.LayoutParams.
            val hoodLayoutParams = hood.layoutParams as AppBarLayout.LayoutParams
            hoodLayoutParams.scrollFlags = flags
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Unless the last pass settled on scrolling, flags are reset and the app bar is
        // remeasured. forceLayout keeps the measure from being skipped, so totalScrollRange
        // matches the scrolling header.
        if (measureState != 0) {
            updateHoodScrollFlags(true)
            appBarLayout.value.forceLayout()
            appBarLayout.value.measure(widthMeasureSpec, heightMeasureSpec)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val selfHeight = MeasureSpec.getSize(heightMeasureSpec)

        val selfFactualHeight = measuredHeight
        val appBarMeasuredHeight = appBarLayout.value.measuredHeight
        val appBarScrolledHeight = appBarLayout.value.totalScrollRange
        // This is the part of the app bar that stays visible when the header has scrolled away.
        // For example, an app bar of 200 with a range of 150 leaves 50.
        val appBarMinimumHeight = appBarMeasuredHeight - appBarScrolledHeight
        val contentHeightRequired = selfHeight - appBarMinimumHeight

        // For example, an offered height of 1000 and a minimum of 50 need 950; a measured height
        // of 900 gives 50.
        val additionalHeight = contentHeightRequired - selfFactualHeight
        if (selfFactualHeight == contentHeightRequired) {
            setMeasuredDimension(measuredWidth, selfHeight)
            measureState = 0
        } else if (additionalHeight < 0 || additionalHeight > appBarScrolledHeight - 1) {
            if (contentContainer.value.measuredHeight + appBarMinimumHeight <= selfHeight) {
                updateHoodScrollFlags(false)
                if (appBarScrolledHeight > 0) {
                    appBarLayout.value.forceLayout()
                    appBarLayout.value.measure(widthMeasureSpec, heightMeasureSpec)
                }
                // Height shrinks to the full app bar plus the content, so no scrolling room
                // remains.
                setMeasuredDimension(measuredWidth, appBarMeasuredHeight + contentContainer.value.measuredHeight)
                measureState = 2
            }
        } else {
            // A shortfall smaller than the scroll range turns scrolling off and fills the offered
            // height exactly, with the content getting what is left under the expanded app bar.
            updateHoodScrollFlags(false)
            if (appBarScrolledHeight > 0) {
                appBarLayout.value.forceLayout()
                appBarLayout.value.measure(widthMeasureSpec, heightMeasureSpec)
            }
            contentContainer.value.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(selfHeight - appBarMeasuredHeight, MeasureSpec.EXACTLY))
            setMeasuredDimension(measuredWidth, selfHeight)
            measureState = 1
        }
    }
}
