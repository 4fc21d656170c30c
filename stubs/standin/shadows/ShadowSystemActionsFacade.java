// Robolectric shadow for the native core's SystemActionsFacade: instance() answers with the stand-in core's the system actions facade (standin.core.Device).
package standin.shadows;

import ru.gardetra.sbis.mobile.system_actions.generated.SystemActionsFacade;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.Device;

@Implements(SystemActionsFacade.class)
public class ShadowSystemActionsFacade {
    @Implementation
    protected static SystemActionsFacade instance() {
        return Device.INSTANCE.getSystemActionsFacade();
    }
}
