/*
 * Exposes the delegate's publish under a name that accepts only recovery host labels.
 */
package recovery.coroutines

import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStore
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.ExecDelegate

internal fun ExecDelegate.publishLabel(label: RecoveryHostStore.Label) = publish(label)
