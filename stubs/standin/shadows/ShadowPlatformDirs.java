// Robolectric shadow for the native core's PlatformDirs: instance() answers with the stand-in core's the platform dirs (standin.core.Device).
package standin.shadows;

import ru.gardetra.sbis.mobile.platform.generated.PlatformDirs;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.Device;

@Implements(PlatformDirs.class)
public class ShadowPlatformDirs {
    @Implementation
    protected static PlatformDirs instance() {
        return Device.INSTANCE.getPlatformDirs();
    }
}
