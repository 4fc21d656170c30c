// Robolectric shadow for the native core's ZenroNiaService: instance() answers with the stand-in core's the remote-support service (standin.core.Remote).
package standin.shadows;

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.Remote;

@Implements(ZenroNiaService.class)
public class ShadowZenroNiaService {
    @Implementation
    protected static ZenroNiaService instance() {
        return Remote.INSTANCE.getService();
    }
}
