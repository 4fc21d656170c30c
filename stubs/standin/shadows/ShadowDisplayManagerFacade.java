// Robolectric shadow for the native core's DisplayManagerFacade: instance() answers with the stand-in core's the display manager facade (standin.core.Device).
package standin.shadows;

import ru.gardetra.sbis.mobile.remotecontrol.generated.DisplayManagerFacade;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.Device;

@Implements(DisplayManagerFacade.class)
public class ShadowDisplayManagerFacade {
    @Implementation
    protected static DisplayManagerFacade instance() {
        return Device.INSTANCE.getDisplayManagerFacade();
    }
}
