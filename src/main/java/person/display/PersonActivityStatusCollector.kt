/*
 * Collects the activity-status flow for one person's UUID into a MultiCaseFlowCollector bound to
 * the view controller, suspending until the flow ends or the coroutine is cancelled.
 */
package person.display

import app.datastore.internal.MultiCaseFlowCollector
import ru.gardetra.sbis.design.profile.person.controller.PersonViewControllerImpl
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import java.util.UUID

internal class PersonActivityStatusCollector(private val notifier: PersonActivityStatusNotifier, private val uuid: UUID, private val controller: PersonViewControllerImpl) {
    suspend operator fun invoke() {
        notifier.observe(uuid).collect(MultiCaseFlowCollector(controller, 3))
    }
}
