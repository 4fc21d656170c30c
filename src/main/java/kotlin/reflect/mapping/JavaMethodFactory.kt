package kotlin.reflect.mapping

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMethod

/** [ReflectJavaMethod] factory. */
internal val JavaMethodFactory = ::ReflectJavaMethod
