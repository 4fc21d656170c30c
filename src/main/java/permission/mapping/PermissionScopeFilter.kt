/*
 * Function object whose kind picks its behavior. Kind 0 turns an ArrayList into an Observable that
 * emits its elements in order. Any other kind returns a Boolean that is true only when the
 * PermissionScope's id is non-empty.
 */
package permission.mapping

import io.reactivex.Observable
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

class PermissionScopeFilter(
    private val kind: Int
) : (Any) -> Any {
    companion object {
        val TO_OBSERVABLE = PermissionScopeFilter(0)
        val HAS_ID = PermissionScopeFilter(1)
        /**
         * Runs the same id check as HAS_ID, since both fall through to a non-empty test.
         */
        val HAS_ID_CHECK = PermissionScopeFilter(2)
    }

    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> return Observable.fromIterable(value as ArrayList<*>)
            1 -> return (value as PermissionScope).id.isNotEmpty()
            else -> return (value as PermissionScope).id.isNotEmpty()
        }
    }
}
