/*
 * Value type for a wildcard type with upper and lower bounds, relying on commons-lang TypeUtils
 * for equality and text so it compares equal to any WildcardType with the same bounds.
 */
package reflect.types;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.reflect.TypeUtils;

public final class WildcardTypeImpl implements WildcardType {
    public static final Type[] EMPTY_TYPES = new Type[0];
    public final Type[] lowerBounds;
    public final Type[] upperBounds;

    public WildcardTypeImpl(Type[] typeArr, Type[] typeArr2) {
        Type[] typeArr3 = EMPTY_TYPES;
        // The first argument becomes the upper bounds and the second the lower bounds; a null
        // argument becomes the shared empty array.
        this.upperBounds = ObjectUtils.defaultIfNull(typeArr, typeArr3);
        this.lowerBounds = ObjectUtils.defaultIfNull(typeArr2, typeArr3);
    }

    @Override
    public final Type[] getUpperBounds() {
        // Returns a clone so the shared empty array and stored bounds cannot be changed by
        // callers.
        return this.upperBounds.clone();
    }

    @Override
    public final Type[] getLowerBounds() {
        return this.lowerBounds.clone();
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof WildcardType) && TypeUtils.equals(this, (WildcardType) obj));
    }

    public final int hashCode() {
        // Mixes both bound hashes with an OR and a shift, so different wildcards can share a hash.
        return (Arrays.hashCode(this.upperBounds) | 18688) << 8 | Arrays.hashCode(this.lowerBounds);
    }

    public final String toString() {
        return TypeUtils.toString(this);
    }
}
