/*
 * Switches the text styles of the devices icon and title in both the history container and the
 * working-devices container between enabled and disabled, driven by isEnabledStateDevicesButtons.
 * It keeps the last flag and restyles only on the first render or when the flag flips.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBinding

internal class DevicesButtonStyleRenderer(
    private val binding: ZenroniaMajorFragmentBinding
): ViewRenderer<MajorFragmentView.MajorFragmentModel> {

    /**
     * Null until the first render, which forces the styles to be applied once even if the flag
     * starts as false.
     */
    private var previousValue: Boolean? = null

    override fun render(model: MajorFragmentView.MajorFragmentModel) {
        val new = model.isEnabledStateDevicesButtons
        val old = previousValue
        previousValue = new

        if (old == null || new != old) {
            // true picks the normal styles; false, or a null value, picks the Disabled variants,
            // so a false flag gives ZenroNiaMajorIconStyleDisabled for the icon and
            // ZenroNiaMajorTitleStyleDisabled for the title.
            val txtIconAppearance = when (new){
                true -> R.style.ZenroNiaMajorIconStyle
                false, null -> R.style.ZenroNiaMajorIconStyleDisabled
            }

            val txtTitleAppearance = when (new){
                true -> R.style.ZenroNiaMajorTitleStyle
                false, null -> R.style.ZenroNiaMajorTitleStyleDisabled
            }
            val devicesIconTxtAppearance = when (new) {
                true -> R.style.ZenroNiaMajorIconStyle
                false, null -> R.style.ZenroNiaMajorIconStyleDisabled
            }

            val devicesTitleTxtAppearance = when (new) {
                true -> R.style.ZenroNiaMajorTitleStyle
                false, null -> R.style.ZenroNiaMajorTitleStyleDisabled
            }
            binding.zenroniaMajorHistoryContainer.zenroniaHistoryDevicesIcon.setTextAppearance(txtIconAppearance)
            binding.zenroniaMajorHistoryContainer.zenroniaHistoryDevicesTitle.setTextAppearance(txtTitleAppearance)

            binding.zenroniaMajorDevicesContainer.zenroniaMajorWorkingDevicesIcon.setTextAppearance(devicesIconTxtAppearance)
            binding.zenroniaMajorDevicesContainer.zenroniaMajorWorkingDevicesTitle.setTextAppearance(devicesTitleTxtAppearance)
        }
    }
}
