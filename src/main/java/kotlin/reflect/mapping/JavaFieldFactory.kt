package kotlin.reflect.mapping

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaField

/** [ReflectJavaField] factory. */
internal val JavaFieldFactory = ::ReflectJavaField
