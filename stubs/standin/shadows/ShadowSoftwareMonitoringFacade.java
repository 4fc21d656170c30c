// Robolectric shadow for the native core's SoftwareMonitoringFacade: instance() answers with the stand-in core's the software monitoring facade (standin.core.Device).
package standin.shadows;

import ru.gardetra.sbis.mobile.softwaremonitoring.generated.SoftwareMonitoringFacade;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.Device;

@Implements(SoftwareMonitoringFacade.class)
public class ShadowSoftwareMonitoringFacade {
    @Implementation
    protected static SoftwareMonitoringFacade instance() {
        return Device.INSTANCE.getSoftwareMonitoringFacade();
    }
}
