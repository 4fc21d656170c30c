/*
 * Holds one app-wide SingleLiveEvent of string auth events, shared through a static field.
 */
package auth.social;

import ru.gardetra.sbis.common.util.SingleLiveEvent;

public abstract class AuthEvents {
   public static final SingleLiveEvent<String> authEvent = new SingleLiveEvent<>();
}
