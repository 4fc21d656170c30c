/*
 * Gson allocator that creates instances by invoking a stored reflective method on the held
 * objectStreamClass object, passing only the target class.
 */
package app.json.internal;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInstanceAllocator extends UnsafeAllocator {
    public final Method newInstanceMethod;
    public final Object objectStreamClass;

    public MethodInstanceAllocator(Method method, Object obj) {
        this.newInstanceMethod = method;
        this.objectStreamClass = obj;
    }

    @Override // com.google.gson.internal.UnsafeAllocator
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        UnsafeAllocator.assertInstantiable(cls);
        // The method runs on objectStreamClass rather than statically, so that object must be a
        // receiver the method accepts; invocation errors propagate to the caller.
        return this.newInstanceMethod.invoke(this.objectStreamClass, cls);
    }
}
