/*
 * Allocator that never creates anything: every newInstance call throws
 * UnsupportedOperationException with a message built from the class.
 */
package app.json.internal;

import com.google.gson.internal.UnsafeAllocator;

import app.stringutil.Strings;

public final class ThrowingAllocator extends UnsafeAllocator {
    @Override // com.google.gson.internal.UnsafeAllocator
    public final Object newInstance(Class cls) {
        throw new UnsupportedOperationException(Strings.appendClass(cls, "Cannot allocate "));
    }
}
