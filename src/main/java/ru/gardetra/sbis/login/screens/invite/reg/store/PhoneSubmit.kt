/*
 * Checks the phone in the current state on submit. A blank value dispatches an empty-field message
 * and stops; otherwise a coroutine launched through the executor runs PhoneValidationTask on the
 * IO dispatcher, then publishes ShowAgreementPanel if the number exists or dispatches a not-exist
 * message.
 */
package ru.gardetra.sbis.login.screens.invite.reg.store

import kotlinx.coroutines.withContext
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.R
import login.phone.PhoneValidationTask

internal class PhoneSubmit(
    private val stateProvider: () -> PelreVioStore.State,
    private val executor: Executor
) {
    suspend operator fun invoke() {
        val phone = stateProvider().phoneValue

        // Whitespace-only input such as "  " counts as blank too.
        if (phone.isBlank()) {
            executor.dispatch(
                Msg.UpdateValidation(
                    phoneStatus = PlatformSbisString.Res(
                        R.string.auth_common_empty_field_error_v2
                    )
                )
            )

            return
        }

        executor.runInScope {
            // withContext resumes on the scope's own context, so publish and dispatch below run
            // there.
            val isNumberExists = withContext(executor.dispatchers.io, PhoneValidationTask(executor, phone))

            if (isNumberExists) {
                executor.publish(
                    PelreVioStore.Label.ShowAgreementPanel
                )
            } else {
                executor.dispatch(
                    Msg.UpdateValidation(PlatformSbisString.Res(R.string.auth_common_number_not_exist))
                )
            }
        }
    }
}
