// Robolectric shadow for the native core's InformersFacade: instance() answers with the stand-in core's the informers facade (standin.core.Device).
package standin.shadows;

import ru.gardetra.sbis.mobile.informers.generated.InformersFacade;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.Device;

@Implements(InformersFacade.class)
public class ShadowInformersFacade {
    @Implementation
    protected static InformersFacade instance() {
        return Device.INSTANCE.getInformersFacade();
    }
}
