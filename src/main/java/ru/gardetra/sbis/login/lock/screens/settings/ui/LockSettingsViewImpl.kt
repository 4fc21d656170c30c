/*
 * Drives the lock settings screen from its bound layout. The constructor sets the fixed row
 * titles, hides the switches of the pin row and the change-pin row, and wires the toolbar back
 * button and title. Each render turns a Model into visibility and checked states and re-attaches
 * listeners that dispatch Events. Pin input passed to onPinFilled is dispatched as an event too.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui

import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.databinding.AuthLockSettingsFragmentBinding
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsView.Event
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsView.Model

internal class LockSettingsViewImpl(root: View) :
    BaseMviView<LockSettingsView.Model, LockSettingsView.Event>(), LockSettingsView {
    private val binding = AuthLockSettingsFragmentBinding.bind(root)

    init {
        binding.run {
            authLockPinSwitch.authLockSwithTitle.setText(R.string.auth_lock_use_pin)
            // The pin switch stays hidden until the first render makes it visible.
            authLockPinSwitch.authLockSwitch.visibility = View.GONE

            authLockPinChange.authLockSwithTitle.setText(R.string.auth_lock_change_pin)
            authLockPinChange.authLockSwitch.visibility = View.GONE

            authLockBioSwitch.authLockSwithTitle.setText(R.string.auth_lock_use_bio)
        }

        // backBtn is nullable, so the listener is attached only when the toolbar has one.
        binding.authLockToolbar.backBtn?.setOnClickListener { dispatch(Event.NavigateBack) }
        binding.authLockToolbar.setContent(SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(R.string.auth_lock_title)))
    }

    override fun render(model: Model): Unit = with(binding) {
        authLockStub.isVisible = model.isStubShown
        if (model.isStubShown) {
            authLockStub.content = ImageStubContent(
                    StubViewCase.RESTART_APP.imageType,
                    R.string.auth_lock_title,
                    R.string.auth_lock_stub_message
            )
        }
        authLockPinSwitch.authLockSwitch.apply {
            isChecked = model.isPinChecked
            visibility = View.VISIBLE
            setOnCheckedChangeListener { _, isChecked -> dispatch(Event.PinUsageSwitched(isChecked)) }
        }
        authLockPinSwitch.authLockSmallSeparator.isVisible = !model.isStubShown

        authLockPinChange.root.isVisible = model.isChangeAndBioShown
        // The biometry row needs the change-and-bio flag and must not be permanently hidden; for
        // example, isChangeAndBioShown true with isBioPermanentlyHidden true leaves only the
        // change-pin row visible.
        authLockBioSwitch.root.isVisible = model.isChangeAndBioShown && !model.isBioPermanentlyHidden
        // The large separator appears exactly when the change-pin and biometry rows are hidden.
        authLockSeparator.isVisible = !model.isChangeAndBioShown

        // The listener is cleared before isChecked is set, so the model-driven update does not
        // dispatch BioUsageSwitched back to the store; it is re-attached below.
        authLockBioSwitch.authLockSwitch.setOnCheckedChangeListener(null)
        authLockBioSwitch.authLockSwitch.isChecked = model.isBiometryChecked

        authLockPinChange.root.setOnClickListener { dispatch(Event.ChangePin) }
        authLockBioSwitch.authLockSwitch.setOnCheckedChangeListener { _, isChecked -> dispatch(Event.BioUsageSwitched(isChecked)) }
    }

    override fun onPinFilled(input: String) = dispatch(Event.OnPinFilled(input))
}
