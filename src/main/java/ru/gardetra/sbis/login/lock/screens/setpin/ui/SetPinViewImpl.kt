/*
 * Builds the set-PIN screen on a view binding. It sets a gradient background and the logo, wires
 * the forgot link and PIN keyboard to dispatch view events, and renders models through a diff
 * renderer that touches each widget only when its field changes. The renderer is a val with no
 * initializer, so init must assign it. A lock of input shows the PIN error with vibration, and the
 * showError callback dispatches UnlockInput back to the store.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.logo.api.SbisLogoType
import ru.gardetra.sbis.design.theme.utils.createGradientDrawable
import ru.gardetra.sbis.login.common.utils.web.LogoConfigData
import ru.gardetra.sbis.login.lock.databinding.AuthLockSetPinFragmentBinding
import ru.gardetra.sbis.login.lock.utils.reduceIfNotFits
import ru.gardetra.sbis.pin_code.util.runVibration

internal class SetPinViewImpl(
    private val binding: AuthLockSetPinFragmentBinding,
    logoConfig: SbisLogoType,
    logoConfigData: LogoConfigData
) :
    BaseMviView<SetPinView.Model, SetPinView.Event>(), SetPinView {

    override val renderer: ViewRenderer<SetPinView.Model>

    init {
        with(binding) {
            val backgroundDrawable = root.context.createGradientDrawable()
            authGradient.background = backgroundDrawable

            with(authScreenLogo) {
                // The fixed logo type is used only when the config has neither icon nor title and
                // the type is not IconText. Otherwise only the icon and title that are present are
                // set.
                if (logoConfigData.icon == null && logoConfigData.title == null && logoConfig !is SbisLogoType.IconText) {
                    type = logoConfig
                } else {
                    logoConfigData.icon?.let { icon = it }
                    logoConfigData.title?.let { title = it }
                }
            }

            with(authSetPinContent) {
                authLockForgot.setOnClickListener { dispatch(SetPinView.Event.ForgotPin) }
                // The indicator gets four positions, and setFull below fills them from
                // pinFilledCount.
                authLockPincode.setCountViews(4)
                with(authLockKeyboard) {
                    onNumberClickedAction = { dispatch(SetPinView.Event.OnKeyClicked(it)) }
                    onEraseClickedAction = { dispatch(SetPinView.Event.RemoveOneKey) }
                    onExtraClickedAction = { dispatch(SetPinView.Event.ClearAllInput) }
                }
                
                authLockScroll.reduceIfNotFits(authLockKeyboard)
            }
            // Each diff block runs only when its selected field differs from the last rendered
            // model, so listeners and visibility are not reapplied on every state.
            renderer = diff<SetPinView.Model> {
                diff({ it.title }) {
                    binding.authSetPinContent.authLockTitle.text = it
                }

                diff({ it.pinFilledCount }) {
                    binding.authSetPinContent.authLockPincode.setFull(it)
                }

                diff({ it.isBackToPrevStepShown }) {
                    binding.authSetPinContent.authLockPrevStepIcon.isVisible = it
                    binding.authSetPinContent.apply {
                        // Clearing both listeners when the back step is hidden stops taps on the
                        // title from sending FullyResetState.
                        if (it) {
                            authLockTitle.setOnClickListener { dispatch(SetPinView.Event.FullyResetState) }
                            authLockPrevStepIcon.setOnClickListener { dispatch(SetPinView.Event.FullyResetState) }
                        } else {
                            authLockTitle.setOnClickListener(null)
                            authLockPrevStepIcon.setOnClickListener(null)
                        }
                    }
                }

                diff({ it.isInputLocked }) { lock ->
                    with(binding.authSetPinContent.authLockPincode) {
                        // Only a change to true acts. A change back to false leaves the indicator
                        // as it is.
                        if (lock) {
                            showError {
                                dispatch(SetPinView.Event.UnlockInput)
                            }
                            context.runVibration()
                        }
                    }
                }

                diff({ it.isToolbarShown }) {
                    binding.authScreenLogo.isVisible = it
                }

                diff({ it.isRestoreShown }) {
                    binding.authSetPinContent.authLockForgot.isVisible = it
                }
            }
        }
    }
}
