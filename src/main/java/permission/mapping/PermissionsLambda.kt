/*
 * Wraps one shared list and acts by kind: it pairs an indexed AccessMode with the scope at that
 * index, disposes every list element, or appends a string input.
 */
package permission.mapping

import com.arkivanov.mvikotlin.core.rx.Disposable
import ru.gardetra.sbis.permission.data.toLevel
import ru.gardetra.sbis.permission.generated.AccessMode

class PermissionsLambda(
    private val permissionScopes: ArrayList<Any?>,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        when (kind) {
            0 -> {
                val indexedValue = input as IndexedValue<*>
                // The index must lie within the list, or get throws.
                val scope = this.permissionScopes.get(indexedValue.index)
                return scope to (indexedValue.value as AccessMode).toLevel()
            }
            1 -> {
                // Each element must be a Disposable, or the cast throws.
                val it = permissionScopes.iterator()
                while (it.hasNext()) {
                    (it.next() as Disposable).dispose()
                }
                return Unit
            }
            2 -> {
                permissionScopes.add(input as String)
                return Unit
            }
            else -> {
                permissionScopes.add(input as String)
                return Unit
            }
        }
    }
}
