/*
 * Builds the fully qualified name of a primitive type inside the built-ins package, taking either
 * the type's a or b name part depending on index.
 */
package app.builtins

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

class PrimitiveTypeFqNameProvider(
    private val primitiveType: PrimitiveType,
    private val index: Int,
) : () -> FqName {
    override fun invoke(): FqName =
        when (index) {
            // Index 0 uses a, and any other index uses b.
            0 -> StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(primitiveType.a)
            else -> StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(primitiveType.b)
        }
}
