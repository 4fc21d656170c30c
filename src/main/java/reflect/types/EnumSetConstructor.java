/*
 * Builds empty EnumSet instances for Gson from a stored generic type. The same type is also
 * exposed through Typed's getType.
 */
package reflect.types;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

import org.apache.commons.lang3.reflect.Typed;

public final class EnumSetConstructor implements Typed, ObjectConstructor {
    public final Type type;

    public EnumSetConstructor(Type type) {
        this.type = type;
    }

    @Override
    public Object construct() {
        Type type = this.type;
        if (type instanceof ParameterizedType) {
            // Takes the enum class from the first type argument: EnumSet<Color> gives Color.class
            // and an empty set. A wildcard or type-variable argument, or a raw non-parameterized
            // type, ends in JsonIOException.
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return EnumSet.noneOf((Class) type2);
            }
            throw new JsonIOException("Invalid EnumSet type: " + this.type.toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + this.type.toString());
    }

    @Override
    public Type getType() {
        return this.type;
    }
}
