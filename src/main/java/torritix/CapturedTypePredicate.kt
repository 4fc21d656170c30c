/*
 * Reports whether a reflection type is captured; a null argument throws NullPointerException
 * through the non-null assertion.
 */
package torritix

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

internal object CapturedTypePredicate : (UnwrappedType?) -> Boolean {
    override fun invoke(type: UnwrappedType?): Boolean = CapturedTypeConstructorKt.isCaptured(type!!)
}
