/*
 * Mutable holder pairing a type with a depth and a nullable flag; the no-argument constructor
 * leaves type null, depth 0 and nullable false.
 */
package type.model;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class FlaggedType {
    public int depth;
    public boolean nullable;
    public Object type;

    public FlaggedType(int depth, SimpleType simpleType, boolean nullable) {
        this.type = simpleType;
        this.depth = depth;
        this.nullable = nullable;
    }

    public FlaggedType() {
    }
}
