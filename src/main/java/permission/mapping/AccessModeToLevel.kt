/*
 * Stateless function object that converts an AccessMode to a PermissionLevel through the toLevel
 * extension, for call sites that expect a function value.
 */
package permission.mapping

import ru.gardetra.sbis.permission.data.toLevel
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

object AccessModeToLevel : (AccessMode) -> PermissionLevel {
    override fun invoke(accessMode: AccessMode): PermissionLevel {
        return accessMode.toLevel()
    }
}
