/*
 * Holds continuation state for resuming PermissionsSettingItemsProvider.prepare: two provider
 * slots, the last result and a label. Each resume stores the result and re-enters prepare with
 * this same object.
 */
package permissions

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.gardetra.sbis.zenronia.impl.settings.permissions.PermissionsSettingItemsProvider

/**
 * Продолжение для [PermissionsSettingItemsProvider.prepare].
 */
internal class PrepareContinuation(
    private val provider: PermissionsSettingItemsProvider,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedProvider: PermissionsSettingItemsProvider? = null
    var currentProvider: PermissionsSettingItemsProvider? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label while keeping its lower bits, so label 1 becomes
        // Int.MIN_VALUE + 1 before prepare is called again.
        this.label = this.label or Int.MIN_VALUE
        return provider.prepare(this)
    }
}
