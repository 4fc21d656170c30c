/*
 * Exposes one static instance and a static parameter-names cache slot that starts null and is not
 * set here.
 */
package kotlin.reflect.mapping;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.Java8ParameterNamesLoader;

/** Holds a shared {@link Java8ParameterNamesLoader.Cache}. */
public final class ReflectionCacheHolder {

    public static final ReflectionCacheHolder instance = new ReflectionCacheHolder();

    public static Java8ParameterNamesLoader.Cache parameterNamesCache;
}
