/*
 * Shows a stub built from a technical-support image, a title, a text and one link string paired
 * with a SupportLinkAction for this fragment, set once the view exists.
 */
package ru.gardetra.sbis.login.screens.recovery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import actions.SupportLinkAction
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthRecoveryNoContactsFragmentBinding

internal class NoContactsFragment : Fragment(R.layout.auth_recovery_no_contacts_fragment) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is inflated from the Fragment constructor's layout id, so here it is only
        // bound; requireView cannot fail inside onViewCreated.
        val binding = AuthRecoveryNoContactsFragmentBinding.bind(requireView())
        val stubContent = ImageStubContent(
            StubViewImageType.TECHNICAL_SUPPORT_CHATS,
            R.string.auth_recovery_stub_title,
            R.string.auth_recovery_stub_text,
            mapOf(R.string.auth_recovery_stub_link_text to SupportLinkAction(this))
        )
        with(binding.authRecoveryNoContactStub) {
            setContent(stubContent)
        }
    }
}
