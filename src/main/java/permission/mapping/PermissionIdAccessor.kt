/*
 * Singleton with one getter that returns a PermissionScope's id unchanged.
 */
package permission.mapping

import ru.gardetra.sbis.verification_decl.permission.PermissionScope

object PermissionIdAccessor {
    fun get(scope: PermissionScope): String {
        return scope.id
    }
}
