// Robolectric shadow for the native core's Controller: instance() answers with the stand-in core's the package controller (standin.core.Device).
package standin.shadows;

import ru.gardetra.sbis.generated.Controller;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.Device;

@Implements(Controller.class)
public class ShadowPackageController {
    @Implementation
    protected static Controller instance() {
        return Device.INSTANCE.getController();
    }
}
