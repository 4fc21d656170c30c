/*
 * Sets up the recovery host's background and toolbar once, from the binding, when constructed. The
 * left text takes the theme text color and the left icon the brand color. A click on the icon
 * dispatches ClickOnBack, which the controller turns into NavigateBack.
 */
package ru.gardetra.sbis.login.screens.recovery.host.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.OtherColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.utils.createGradientDrawable
import ru.gardetra.sbis.login.databinding.AuthRecoveryFragmentBinding

internal class RecoveryHostViewImpl(
    binding: AuthRecoveryFragmentBinding
) : BaseMviView<RecoveryHostView.Model, RecoveryHostView.Event>(), RecoveryHostView {

    init {
        val defTextColor = SbisColor.Attr(R.attr.textColor).getColor(binding.root.context)
        val accentColor = OtherColor.BRAND.getValue(binding.root.context)

        binding.authGradient.background = createGradientDrawable(binding.root.context)
        binding.authRecoveryToolbar.leftText.setTextColor(defTextColor)
        binding.authRecoveryToolbar.leftIcon.run {
            setTextColor(accentColor)
            // Dispatched events reach the controller through BaseMviView's events stream, which is
            // bound only while a view lifecycle is between create and destroy.
            setOnClickListener { dispatch(RecoveryHostView.Event.ClickOnBack) }
        }
    }
}
