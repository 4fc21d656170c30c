/*
 * An empty TypeToken subclass that GsonHolder uses to obtain its shared Type.
 */
package gson;

import com.google.gson.reflect.TypeToken;

public final class GsonTypeToken extends TypeToken {
}
