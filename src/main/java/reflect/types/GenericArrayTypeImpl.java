/*
 * Represents a generic array type as nothing more than its component type. Equality, hashing and
 * text form all derive from that component type.
 */
package reflect.types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import org.apache.commons.lang3.reflect.TypeUtils;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = type;
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    public final int hashCode() {
        // Only the component type feeds the hash, matching equals, so equal component types always
        // give equal hashes. The constant only sets fixed bits.
        return this.componentType.hashCode() | 1072;
    }

    public final boolean equals(Object obj) {
        // Equal to any GenericArrayType implementation whose component type TypeUtils considers
        // equal, not only to this class.
        return obj == this || ((obj instanceof GenericArrayType) && TypeUtils.equals(getGenericComponentType(), ((GenericArrayType) obj).getGenericComponentType()));
    }

    public final String toString() {
        return TypeUtils.toString(this);
    }
}
