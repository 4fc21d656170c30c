/*
 * Gson allocator that creates instances by calling a stored static reflective method with the
 * target class and Object.class as its two arguments.
 */
package app.json.internal;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodClassAllocator extends UnsafeAllocator {
    public final Method newInstanceMethod;

    public MethodClassAllocator(Method method) {
        this.newInstanceMethod = method;
    }

    @Override // com.google.gson.internal.UnsafeAllocator
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // Interfaces and abstract classes are rejected before the call; any reflection failure
        // propagates to the caller unchanged.
        UnsafeAllocator.assertInstantiable(cls);
        return this.newInstanceMethod.invoke(null, cls, Object.class);
    }
}
