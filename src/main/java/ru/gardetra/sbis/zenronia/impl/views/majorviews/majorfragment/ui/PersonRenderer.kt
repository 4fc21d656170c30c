/*
 * Shows either the user photo, filled from personData, or the unauthorized-user button, whose
 * enabled state follows unauthorizedUserButtonState; both values are tracked together as one Pair.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorFragmentBinding

/**
 * Байндер для отображения фото пользователя либо кнопки неавторизованного пользователя.
 */
internal class PersonRenderer(
    private val binding: ZenroniaMajorFragmentBinding
): ViewRenderer<MajorFragmentView.MajorFragmentModel> {

    private var previousPersonAndButtonState: Pair<PersonData?, Boolean>? = null

    override fun render(model: MajorFragmentView.MajorFragmentModel) {
        // Pair equality compares both parts, so a change to either the person or the button flag
        // triggers a re-render.
        val new = Pair(model.personData, model.unauthorizedUserButtonState)
        val old = previousPersonAndButtonState
        previousPersonAndButtonState = new

        if (old == null || new != old) {
            val (person, buttonEnabled) = new
            if (person != null) {
                binding.zenroniaUserPhoto.isVisible = true
                binding.zenroniaUnauthorizedUser.isVisible = false
            }
            else {
                binding.zenroniaUserPhoto.isVisible = false
                binding.zenroniaUnauthorizedUser.isVisible = true
                // The button flag is applied only while no person is present; for example (null,
                // false) shows the button disabled, while (person, false) ignores the flag.
                binding.zenroniaUnauthorizedUser.isEnabled = buttonEnabled
            }

            person?.let { binding.zenroniaUserPhoto.setData(it) }

        }
    }
}
