// Robolectric shadow for the native core's ClipboardWriterFacade: instance() answers with the stand-in core's the clipboard writer (standin.core.Device).
package standin.shadows;

import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardWriterFacade;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.Device;

@Implements(ClipboardWriterFacade.class)
public class ShadowClipboardWriterFacade {
    @Implementation
    protected static ClipboardWriterFacade instance() {
        return Device.INSTANCE.getClipboardWriterFacade();
    }
}
