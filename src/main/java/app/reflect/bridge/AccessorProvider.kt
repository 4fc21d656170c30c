/*
 * Computes, by kind, either the descriptor of the wrapped property getter or the caller that
 * invokes that accessor, each time it is invoked.
 */
package app.reflect.bridge

import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.computeCallerForAccessor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory

/**
 * Провайдер для получения доступа к accessor-у свойства класс.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class AccessorProvider(
    val getter: KPropertyImpl.Getter<out Any>,
    private val kind: Int
) : () -> Any? {
    /**
     * When the property declares no getter descriptor, kind 0 builds a default one with no
     * annotations.
     */
    override fun invoke(): Any? = when(kind) {
        // descriptor
        0 -> getter.property.descriptor.getter ?: DescriptorFactory.createDefaultGetter(getter.property.descriptor, Annotations.EMPTY)
        // caller
        else -> computeCallerForAccessor(getter, true)
    }
}
