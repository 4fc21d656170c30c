/*
 * Builds a full-screen splash overlay in code: a loading spinner and a single-line status label
 * sit side by side, centred horizontally, with their bottoms resting on a guideline at 90% of the
 * height. The layout is fixed once in init, using a ConstraintSet cloned from the children already
 * added. Status text arrives either through a direct call to setStatusText or from a SharedFlow
 * bound with setStatusFlow, which passes each emission to setStatusText. show and hide toggle the
 * whole view.
 */
package ru.gardetra.sbis.design_splash

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Вью загрузочного экрана
 *
 * @param context     контекст view
 * @param attrs       параметры view
 * @param defStyleAttr параметры темы
 */
class SplashLoadingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Kept as a field because setStatusText changes it later, while the spinner is only needed
     * inside init.
     */
    private val statusView = SbisTextView(context).apply {
        id = R.id.design_splash_init_status
        setSingleLine(true)
        setTextColor(TextColor.CONTRAST.getValue(context))
        setTextSize(FontSize.XL.getScaleOffDimen(context))
    }

    init {
        val indicatorView = SbisLoadingIndicator(context).apply {
            id = R.id.design_splash_indicator
            // Width and height are set to the X6S size just below.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                width = InlineHeight.X6S.getDimenPx(context)
                height = InlineHeight.X6S.getDimenPx(context)
            }
        }
        // Filling the parent makes the 90% guideline relative to the full height the parent gives
        // this view.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Both children must be added before clone below, since clone copies constraints only for
        // views already present.
        addView(statusView)
        addView(indicatorView)

        ConstraintSet().apply {
            clone(this@SplashLoadingIndicator)
            // горизонтальная направляющая на 90% высоты, над которой располагаются индикатор и статус
            create(R.id.design_splash_guideline, ConstraintSet.HORIZONTAL_GUIDELINE)
            setGuidelinePercent(R.id.design_splash_guideline, 0.9f)

            connect(statusView.id, ConstraintSet.BOTTOM, R.id.design_splash_guideline, ConstraintSet.TOP)
            connect(indicatorView.id, ConstraintSet.BOTTOM, R.id.design_splash_guideline, ConstraintSet.TOP)

            // The packed chain with equal weights keeps spinner then label together as one
            // horizontally centred group.
            createHorizontalChain(
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT,
                intArrayOf(indicatorView.id, statusView.id),
                floatArrayOf(1F, 1F),
                ConstraintSet.CHAIN_PACKED
            )

            // Start margin of the label is the gap between spinner and text.
            setMargin(statusView.id, ConstraintSet.START, Offset.M.getDimenPx(context))

            applyTo(this@SplashLoadingIndicator)
        }
    }

    /**
     * Подключить отслеживание текущего статуса загрузки.
     */
    fun setStatusFlow(flow: SharedFlow<String>): Job? = findViewTreeLifecycleOwner()
        ?.run {
            // If no lifecycle owner is found in the view tree, nothing is subscribed and null is
            // returned; the caller can cancel the returned Job to stop collecting.
            lifecycleScope.launch {
                // Collection stops when the owner drops below STARTED and restarts from a fresh
                // subscription each time it returns to STARTED.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { setStatusText(it) }
                }
            }
        }

    /**
     * Установить текст статуса.
     *
     * @param status текст статуса загрузки
     */
    fun setStatusText(status: String) {
        // Blank input such as "" or "  " hides the label and leaves its previous text in place.
        if (status.isNotBlank()) {
            statusView.visibility = VISIBLE
            statusView.text = status
        } else {
            statusView.visibility = GONE
        }
    }

    /** Показать индикатор загрузки. */
    fun show() {
        visibility = VISIBLE
    }

    /** Скрыть индикатор загрузки. */
    fun hide() {
        visibility = GONE
    }
}
