/*
 * Gson allocator that calls a stored static reflective method with the target class and a fixed
 * integer constructorId.
 */
package app.json.internal;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodIntAllocator extends UnsafeAllocator {
    public final Method newInstanceMethod;
    public final int constructorId;

    public MethodIntAllocator(int i, Method method) {
        this.newInstanceMethod = method;
        this.constructorId = i;
    }

    @Override // com.google.gson.internal.UnsafeAllocator
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        UnsafeAllocator.assertInstantiable(cls);
        // The id is boxed because Method.invoke takes Object arguments, and the same id is passed
        // on every allocation.
        return this.newInstanceMethod.invoke(null, cls, Integer.valueOf(this.constructorId));
    }
}
