/*
 * A suspending callable that binds one invitation handle and one link preview, so the next step
 * can be defined later without passing arguments.
 */
package login.invite

import ru.gardetra.sbis.login.screens.invite.InvitationHandle
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Runs [InvitationHandle.defineNextStep] for the given link preview.
 */
internal class InvitationStepCoroutine(private val handle: InvitationHandle, private val preview: LinkPreview) {
    suspend operator fun invoke() {
        handle.defineNextStep(preview)
    }
}
