/*
 * Selects, by a kind fixed at construction, which constant map of an annotations container is
 * looked up for a member signature. The two companion instances cover both kinds, so callers can
 * share them.
 */
package app.util

import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

// kind 0 reads annotation parameter default values, any other kind reads property constants
class ConstantLoaderSelector(private val kind: Int): (@ParameterName("container") AnnotationsContainerWithConstants<*, *>, @ParameterName("signature") MemberSignature) -> Any? {
    override operator fun invoke(container: AnnotationsContainerWithConstants<*, *>, signature: MemberSignature): Any? {
        when (kind) {
            // A signature absent from the map yields null.
            0 -> return container.annotationParametersDefaultValues[signature]
            else -> return container.propertyConstants[signature]
        }
    }

    companion object {
        @JvmField
        val ANNOTATION_PARAMETER_DEFAULTS = ConstantLoaderSelector(0)

        @JvmField
        val PROPERTY_CONSTANTS = ConstantLoaderSelector(1)
    }
}
