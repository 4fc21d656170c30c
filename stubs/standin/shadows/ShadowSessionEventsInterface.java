// Robolectric shadow for the native core's SessionEventsInterface: instance() answers with the stand-in core's the session events (standin.core.Remote).
package standin.shadows;

import ru.gardetra.sbis.mobile.zenronia.generated.SessionEventsInterface;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.Remote;

@Implements(SessionEventsInterface.class)
public class ShadowSessionEventsInterface {
    @Implementation
    protected static SessionEventsInterface instance() {
        return Remote.INSTANCE.getSessionEvents();
    }
}
