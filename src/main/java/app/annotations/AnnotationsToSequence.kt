/*
 * Adapts a Kotlin reflection Annotations collection into a lazily iterated Sequence of
 * AnnotationDescriptor values, as a stateless single-instance function object.
 */
package app.annotations

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

/**
 * Привести исходную коллекцию аннотаций к последовательности аннотаций.
 */
internal object AnnotationsToSequence : (Annotations) -> Sequence<AnnotationDescriptor> {
    override fun invoke(annotations: Annotations): Sequence<AnnotationDescriptor> = annotations.asSequence()
}
