// Robolectric shadow for the native core's EmulationInputFacade: instance() answers with the stand-in core's the input emulation facade (standin.core.Device).
package standin.shadows;

import ru.gardetra.sbis.mobile.remotecontrol.generated.EmulationInputFacade;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.Device;

@Implements(EmulationInputFacade.class)
public class ShadowEmulationInputFacade {
    @Implementation
    protected static EmulationInputFacade instance() {
        return Device.INSTANCE.getEmulationInputFacade();
    }
}
