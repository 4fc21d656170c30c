/*
 * Wraps declaresDefaultValue as a reflectable one-argument function reference that reports its
 * name, owner class and JVM signature; one shared instance is kept.
 */
package app.descriptor

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

class DeclaresDefaultValueReference : FunctionReference(1),
    (ValueParameterDescriptor) -> Any? {

    override val name: String
        get() = "declaresDefaultValue"

    override fun getOwner() = ValueParameterDescriptor::class

    /**
     * The trailing Z is the JVM descriptor code for a boolean return.
     */
    override fun getSignature() = "declaresDefaultValue()Z"

    override fun invoke(descriptor: ValueParameterDescriptor) =
        descriptor.declaresDefaultValue()

    companion object {
        val instance: DeclaresDefaultValueReference =
            DeclaresDefaultValueReference()
    }
}
