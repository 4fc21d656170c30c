/*
 * Packs two unrelated callbacks behind one (Any?) -> Any? signature, and kind picks the branch and
 * decides how each constructor slot is cast. Kind 0 takes a KotlinTypeRefiner and returns an
 * erased SimpleType or null. Any other kind takes a fork-point context and forks one
 * SubtypeCheckAction per marker, returning Unit.
 */
package types.raw

import app.typecheck.SubtypeCheckAction
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

class RawSubstitutionLambda(
    private val kind: Int,
    private val target: Any,
    private val substitution: Any,
    private val type: Any,
    private val attributes: Any
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when(kind) {
            // Erases the type against the class found through the refiner's module dependencies
            0    -> {
                // Stays null when the descriptor has no classId, when the refiner finds no class,
                // or when it finds the same descriptor as target.
                var result: SimpleType? = null
                val refiner = p1 as KotlinTypeRefiner
                val classId = (target as ClassDescriptor).classId
                if (classId != null) {
                    val kotlinClass = refiner.findClassAcrossModuleDependencies(classId)
                    if (kotlinClass != null && kotlinClass != target) {
                        val substitution = substitution as RawSubstitution
                        val type = type as SimpleType
                        val attributes = attributes as JavaTypeAttributes
                        // Only the first element of the returned pair, the erased type, is kept.
                        result = substitution.eraseInflexibleBasedOnClassDescriptor(type, kotlinClass, attributes).first
                    }
                }
                result
            }
            // Forks one subtype check per collected type
            else -> {
                val context = p1 as TypeCheckerState.ForkPointContext
                val supertypes = target as Collection<SimpleTypeMarker>
                // In this branch the attributes slot holds the subtype marker handed to every
                // action, and substitution and type hold the checker state and type-system
                // context.
                val action = attributes
                supertypes.forEach {
                    context.fork(
                        SubtypeCheckAction(
                            substitution as TypeCheckerState,
                            type as TypeSystemContext,
                            it,
                            action as SimpleTypeMarker
                        )
                    )
                }
                // The work is done through context.fork, so this branch yields Unit.
                Unit
            }
        }
    }
}
