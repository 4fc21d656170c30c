/*
 * Refreshes the manager's list according to its current restrictions. Invoking it takes no
 * arguments.
 */
package app.socialauth

import ru.gardetra.sbis.auth_social.manager.VeldenixManagerImpl

internal class RestrictionsUpdateCoroutine(
    private val manager: VeldenixManagerImpl
) {

    suspend operator fun invoke() {
        manager.updateListAccordingRestrictions()
    }

}
