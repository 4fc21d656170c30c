/*
 * Renders the translation quality model onto a switch and a Material slider, and turns user input
 * into view events. The MVIKotlin diff renderer calls setAutoQuality and setQuality only when the
 * matching model field changes. Both setters detach the control's listener around the programmatic
 * update, so rendering a model never echoes back as a new event and cannot loop through the store.
 * Auto mode disables the slider and its hints and greys out its colours.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.slider.Slider
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.design.utils.dpToPx
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaTranslationQualityFragmentBinding

/**
 * Реализация [TranslationQualityView].
 */
internal class TranslationQualityViewImpl(private val binding: ZenroniaTranslationQualityFragmentBinding) :
    BaseMviView<TranslationQualityView.TranslationQualityModel, TranslationQualityView.Event>(),
    TranslationQualityView {

    private val autoSwitchCheckedListener = AutoSwitchCheckedListener(this)

    /**
     * Dispatches on every value change, whether from the user or from code. setQuality relies on
     * removing this listener to keep its own updates silent.
     */
    private val onSliderChangeListener: Slider.OnChangeListener = Slider.OnChangeListener { _, value, _ ->
        dispatch(TranslationQualityView.Event.ChangeQualityEvent(value))
    }

    @Suppress("unused_value")
    override val renderer: ViewRenderer<TranslationQualityView.TranslationQualityModel> = diff {

        diff(get = TranslationQualityView.TranslationQualityModel::auto, set = ::setAutoQuality)
        diff(get = TranslationQualityView.TranslationQualityModel::quality, set = ::setQuality)
    }

    init {
        binding.zenroniaQualityAutoSwitcher.setOnCheckedChangeListener(autoSwitchCheckedListener)
        binding.zenroniaQualitySlider.addOnChangeListener(onSliderChangeListener)
        binding.zenroniaQualitySlider.tickActiveRadius = binding.root.context.dpToPx(3)
        binding.zenroniaQualitySlider.tickInactiveRadius = binding.root.context.dpToPx(3)
    }

    /**
     * Устанавливает состояние переключателя без отправки события об его изменении.
     */
    private fun setSwitcherChecked(checked: Boolean) {
        with(binding.zenroniaQualityAutoSwitcher) {
            // Detaching first keeps setChecked from invoking autoSwitchCheckedListener. The same
            // instance is reattached so that later user taps still dispatch.
            setOnCheckedChangeListener(null)
            setChecked(checked)
            setOnCheckedChangeListener(autoSwitchCheckedListener)
        }
    }

    private fun setAutoQuality(value: Boolean) {
        with(binding) {
            setSwitcherChecked(value)

            zenroniaQualitySlider.isEnabled = !value
            zenroniaQualityQualityLevelHint.isEnabled = !value
            zenroniaQualitySpeedLevelHint.isEnabled = !value
            // With auto on, the thumb and the active track both use the same dark grey palette
            // colour. With auto off, the thumb is white and the track is orange.
            @ColorInt val thumbColor = if (value) {
                root.context.getColor(R.color.palette_alpha_color_dark_gray1)
            } else {
                root.context.getColor(R.color.palette_color_white0)
            }

            @ColorInt val colorPrimary = if (value) {
                root.context.getColor(R.color.palette_alpha_color_dark_gray1)
            } else {
                root.context.getColor(R.color.palette_color_orange2)
            }

            zenroniaQualitySlider.trackActiveTintList = ColorStateList.valueOf(colorPrimary)
            zenroniaQualitySlider.thumbTintList = ColorStateList.valueOf(thumbColor)
            // The stroke and both tick tints reuse the thumb tint, so they follow the auto state
            // too.
            zenroniaQualitySlider.thumbStrokeColor = zenroniaQualitySlider.thumbTintList
            zenroniaQualitySlider.tickActiveTintList = zenroniaQualitySlider.thumbTintList
            zenroniaQualitySlider.tickInactiveTintList = zenroniaQualitySlider.thumbTintList
        }
    }

    /**
     * Устанавливает значение слайдера без отправки события об его изменении.
     */
    private fun setQuality(value: Int) {
        with(binding) {
            zenroniaQualitySlider.removeOnChangeListener(onSliderChangeListener)
            // The Int model value in 0..2 becomes the slider's Float value directly; for example,
            // quality 2 sets 2.0f.
            zenroniaQualitySlider.value = value.toFloat()
            zenroniaQualitySlider.addOnChangeListener(onSliderChangeListener)
        }
    }
}
