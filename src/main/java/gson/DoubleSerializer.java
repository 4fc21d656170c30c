/*
 * Serializes a Double as a JSON number, writing it as a long when it is whole and fits, so 3.0
 * becomes 3.
 */
package gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class DoubleSerializer implements JsonSerializer {

    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // The range test -2^63 <= value < 2^63 keeps longValue exact: 1e19 is whole but fails it
        // and stays a double. NaN fails the floor comparison, and -0.0 passes and is written as 0.
        Double value = (Double) src;

        // Whole finite values are written without a fractional part
        return value == Math.floor(value) && !Double.isInfinite(value)
                && value >= -0x1p63 && value < 0x1p63
                ? new JsonPrimitive(value.longValue())
                : new JsonPrimitive(value);
    }
}
