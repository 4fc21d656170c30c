// Robolectric shadow for the native core's InitiatorRemoteControlFacade: instance() answers with the stand-in core's the initiator's remote input (standin.core.Remote).
package standin.shadows;

import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorRemoteControlFacade;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.Remote;

@Implements(InitiatorRemoteControlFacade.class)
public class ShadowInitiatorRemoteControlFacade {
    @Implementation
    protected static InitiatorRemoteControlFacade instance() {
        return Remote.INSTANCE.getInitiatorInput();
    }
}
