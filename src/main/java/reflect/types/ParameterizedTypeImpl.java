/*
 * Value type for a generic type such as a parameterized class, holding owner, raw class and type
 * arguments, and relying on commons-lang TypeUtils for equality and text so it compares equal to
 * any ParameterizedType with the same parts.
 */
package reflect.types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

import org.apache.commons.lang3.reflect.TypeUtils;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Class rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Class cls, Type[] typeArr) {
        this.rawType = cls;
        this.ownerType = type;
        // Copies the arguments into a new Type[] so later changes to the caller's array leave this
        // type unchanged; a null array throws.
        this.typeArguments = Arrays.copyOf(typeArr, typeArr.length, Type[].class);
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof ParameterizedType) && TypeUtils.equals(this, (ParameterizedType) obj));
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // Returns a clone so callers cannot change the stored arguments.
        return this.typeArguments.clone();
    }

    public final int hashCode() {
        // Combines the raw type, the owner (null-safe through Objects.hashCode) and the argument
        // hashes with shifts and ORs; bits overlap, so different types can share a hash.
        return ((this.rawType.hashCode() | 1136) << 4 | Objects.hashCode(this.ownerType)) << 8 | Arrays.hashCode(this.typeArguments);
    }

    public final String toString() {
        return TypeUtils.toString(this);
    }
}
