// Robolectric shadow for the native core's FeatureService: instance() answers with the stand-in core's the feature flags (standin.core.Device).
package standin.shadows;

import ru.gardetra.sbis.mobile.zenronia.generated.FeatureService;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.Device;

@Implements(FeatureService.class)
public class ShadowFeatureService {
    @Implementation
    protected static FeatureService instance() {
        return Device.INSTANCE.getFeatureService();
    }
}
