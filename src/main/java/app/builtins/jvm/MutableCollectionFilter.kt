/*
 * Acts as one of two functions chosen by the case index. Case 0 turns a pair of method names into
 * an annotation set holding a hidden deprecation. Any other case tests whether a callable member
 * is a plain declaration whose containing class passes customizer.b.isMutable.
 */
package app.builtins.jvm

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.createDeprecatedAnnotation

class MutableCollectionFilter(
    private val customizer: JvmBuiltInsCustomizer,
    private val case: Int
) : Function1<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any): Any {
        return when (case) {
            0 -> {
                // Case 0 expects a Pair of two strings, first the Java method name and second its
                // replacement. For example, ("getFirst", "first") gives a message naming
                // 'getFirst()' and replaceWith "first()".
                val (javaMethod, replacingMethod) = it as Pair<String, String>
                Annotations.create(
                    listOf(
                        customizer.a.builtIns.createDeprecatedAnnotation(
                            message = "'$javaMethod()' member of List is redundant in Kotlin and might be removed soon. Please use '$replacingMethod()' stdlib extension instead",
                            replaceWith = replacingMethod + "()",
                            level = "HIDDEN",
                            forbiddenInNestedPosition = false
                        )
                    )
                )
            }
            else -> {
                // A value that is not a CallableMemberDescriptor throws ClassCastException here.
                it as CallableMemberDescriptor
                // The && short-circuits, so isMutable runs only for DECLARATION members. The
                // containing declaration must be a ClassDescriptor or the cast throws. The Boolean
                // result is returned as Any.
                it.kind == CallableMemberDescriptor.Kind.DECLARATION && customizer.b.isMutable(
                    it.containingDeclaration as ClassDescriptor
                )
            }
        }
    }
}
