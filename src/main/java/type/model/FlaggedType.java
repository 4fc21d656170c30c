/*
 * A mutable holder pairing a type with a depth and a nullable flag. The no-argument constructor
 * leaves them null, 0 and false.
 */
package type.model;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class FlaggedType {
    public int depth;
    public boolean nullable;
    public Object type;

    public FlaggedType(int i, SimpleType simpleType, boolean z) {
        this.type = simpleType;
        this.depth = i;
        this.nullable = z;
    }

    public FlaggedType() {
    }
}
