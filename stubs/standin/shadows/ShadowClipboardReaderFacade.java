// Robolectric shadow for the native core's ClipboardReaderFacade: instance() answers with the stand-in core's the clipboard reader (standin.core.Device).
package standin.shadows;

import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardReaderFacade;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.Device;

@Implements(ClipboardReaderFacade.class)
public class ShadowClipboardReaderFacade {
    @Implementation
    protected static ClipboardReaderFacade instance() {
        return Device.INSTANCE.getClipboardReader();
    }
}
