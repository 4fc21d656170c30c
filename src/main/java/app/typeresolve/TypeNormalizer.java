package app.typeresolve;

import com.google.common.base.Preconditions;

import java.lang.reflect.Type;

/**
 * How a type is stored inside a built generic type. On this runtime a type is kept as given (an
 * array class stays a class); only null is refused.
 */
public enum TypeNormalizer {
    DEFAULT;

    public Type normalize(Type type) {
        return Preconditions.checkNotNull(type);
    }
}
