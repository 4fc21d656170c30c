package kotlin.reflect.mapping

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaConstructor

/** [ReflectJavaConstructor] factory. */
internal val JavaConstructorFactory = ::ReflectJavaConstructor
