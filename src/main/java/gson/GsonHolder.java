/*
 * Keeps one shared Gson instance and one Type taken from GsonTypeToken when this class is
 * initialized.
 */
package gson;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public abstract class GsonHolder {
    public static final Gson gson = new Gson();
    public static final Type type = new GsonTypeToken().getType();
}
