/*
 * Computes, by kind, either a parameter's annotations or its Java type. For the type, an instance
 * receiver of a fake override gets the Java class that inherits it. A value-class-aware caller
 * maps the parameter to its slice of JVM parameter types, and any other caller is indexed
 * directly. A slice of several types is joined into one CompoundType.
 */
package app.reflect.bridge

import java.lang.reflect.Type
import kotlin.jvm.KotlinReflectionNotSupportedError
import kotlin.reflect.jvm.internal.KParameterImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.calls.ValueClassAwareCaller
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.computeAnnotations
import kotlin.reflect.jvm.internal.instanceReceiverParameter
import kotlin.reflect.jvm.internal.toJavaClass

/**
 * Вычисляет аннотации параметра (kind 0) или Java-тип параметра.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ParameterTypeProvider(
    private val parameter: KParameterImpl,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // annotations
        0 -> computeAnnotations(parameter.descriptor)
        // type
        else -> {
            val descriptor = parameter.descriptor
            val receiver = descriptor as? ReceiverParameterDescriptor
            val callable = parameter.callable
            // For a fake override the receiver type comes from the inheriting class rather than
            // from the caller; if that class has no Java class, an internal error is thrown.
            if (receiver != null &&
                callable.descriptor.instanceReceiverParameter == descriptor &&
                callable.descriptor.kind === CallableMemberDescriptor.Kind.FAKE_OVERRIDE
            ) {
                (callable.descriptor.containingDeclaration as ClassDescriptor).toJavaClass()
                    ?: throw KotlinReflectionInternalError("Cannot determine receiver Java type of inherited declaration: $descriptor")
            } else when(val caller = callable.caller) {
                is ValueClassAwareCaller<*> -> {
                    val types = if (callable.isBound) {
                        // For a bound callable, parameter i uses slice i + 1 of the caller, and
                        // the positions are then shifted by the width of slice 0. Example: slice 0
                        // = 0..1 and slice i + 1 = 2..3 give a shift of 2, so parameterTypes 0..1
                        // are taken.
                        val parameterPositions = caller.getRealSlicesOfParameters(parameter.index + 1)
                        // positions are shifted back by the slices of the first parameter
                        val realValueParameterShift =
                            caller.getRealSlicesOfParameters(0).last + 1
                        caller.parameterTypes.slice(
                            IntRange(
                                parameterPositions.first - realValueParameterShift,
                                parameterPositions.last - realValueParameterShift
                            )
                        )
                    } else {
                        val parameterPositions = caller.getRealSlicesOfParameters(parameter.index)
                        caller.parameterTypes.slice(parameterPositions)
                    }
                    types.toTypedArray().let {
                        // An empty slice throws, one type is returned as is, and two or more, as
                        // for a value class with two fields, become a CompoundType.
                        when (it.size) {
                            0 -> throw KotlinReflectionNotSupportedError("Expected at least 1 type for compound type")
                            1 -> it.single()
                            else -> CompoundType(it)
                        }
                    }
                }
                is ValueClassAwareCaller.MultiFieldValueClassPrimaryConstructorCaller<*> -> {
                    // for MultiFieldValueClassPrimaryConstructorCaller types of multiple parameters can be used
                    caller.originalParametersGroups[parameter.index].toTypedArray<Type>().let {
                        // Here the types are grouped per declared constructor parameter, so the
                        // group at the parameter's index is taken, with the same size rule.
                        when (it.size) {
                            0 -> throw KotlinReflectionNotSupportedError("Expected at least 1 type for compound type")
                            1 -> it.single()
                            else -> CompoundType(it)
                        }
                    }
                }
                else -> {
                    // Other callers have one JVM type per parameter, read at the parameter's
                    // index.
                    caller.parameterTypes[parameter.index]
                }
            }
        }
    }
}
