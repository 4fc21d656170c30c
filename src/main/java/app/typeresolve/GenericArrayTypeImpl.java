/*
 * Represents a generic array type whose component type is normalized once at construction.
 * Equality, hashing and the string form all work on that stored, normalized component. Equality
 * accepts any GenericArrayType implementation and compares only component types.
 */
package app.typeresolve;

import com.google.common.base.Joiner;
import com.google.common.base.Objects;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    private static final long serialVersionUID = 0;
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = TypeNormalizer.DEFAULT.normalize(type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GenericArrayType)) {
            return false;
        }
        // Comparing through getGenericComponentType lets this object equal the JDK's own
        // GenericArrayType instances that have an equal component.
        return Objects.equal(this.componentType, ((GenericArrayType) obj).getGenericComponentType());
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a String component prints as "java.lang.String[]", while non-Class
        // components use their own toString before "[]".
        Joiner joiner = FetchOperatorReconnectImage.JOINER;
        Type type = this.componentType;
        return String.valueOf(type instanceof Class ? ((Class) type).getName() : type.toString()).concat("[]");
    }
}
