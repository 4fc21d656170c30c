/*
 * Resolves, by kind, either the JVM field behind a Kotlin property or the property's descriptor
 * found in its container. For kind 0 the property's JVM signature picks the path. A Kotlin
 * property has its field signature read from metadata and then looked up by name on the class that
 * declares the field. A Java field is returned as is, and method-backed or mapped properties give
 * null.
 */
package app.reflect.bridge

import kotlin.reflect.jvm.internal.JvmPropertySignature
import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.toJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.DescriptorsJvmAbiUtil
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil

/**
 * Вычисляет Java-поле свойства (kind 0) или дескриптор свойства.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class JavaFieldProvider(
    val property: KPropertyImpl<out Any>,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when(kind) {
        // java field
        0 -> when (val signature = RuntimeTypeMapper.mapPropertySignature(property.descriptor)) {
            is JvmPropertySignature.KotlinProperty -> {
                val descriptor = signature.descriptor
                val (nameResolver, nameTable) = signature.nameResolver to signature.typeTable
                val field = JvmProtoBufUtil.getJvmFieldSignature(signature.proto, nameResolver, nameTable)
                // With no field signature in the metadata there is nothing to look up, so the
                // result is null.
                if (field == null) null else {
                    val declaringClass = when {
                        DescriptorsJvmAbiUtil.isPropertyWithBackingFieldInOuterClass(descriptor) ||
                            JvmProtoBufUtil.isMovedFromInterfaceCompanion(signature.proto) -> {
                            property.container.jClass.enclosingClass // Fields are generated in the outer class.
                        }
                        // Otherwise the field is searched on the class containing the declaration,
                        // or on the container's own Java class when the declaration is not inside
                        // a class.
                        descriptor.containingDeclaration is ClassDescriptor -> {
                            (descriptor.containingDeclaration as ClassDescriptor).toJavaClass()
                        }
                        else -> {
                            property.container.jClass
                        }
                    }
                    // A null declaring class or a NoSuchFieldException both yield null instead of
                    // an error.
                    declaringClass?.run {
                        try {
                            getDeclaredField(field.name)
                        } catch (e: NoSuchFieldException) { null }
                    }
                }
            }
            is JvmPropertySignature.JavaField -> signature.field
            is JvmPropertySignature.JavaMethodProperty, is JvmPropertySignature.MappedKotlinProperty -> null
        }
        // property descriptor
        else -> property.container.findPropertyDescriptor(property.name, property.signature)
    }
}
