// Robolectric shadow for the native core's ILockScreen: instance() answers with the stand-in core's the lock screen (standin.core.LockScreen).
package standin.shadows;

import ru.gardetra.sbis.lock_screen.generated.ILockScreen;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.LockScreen;

@Implements(ILockScreen.class)
public class ShadowILockScreen {
    @Implementation
    protected static ILockScreen instance() {
        return LockScreen.INSTANCE.getService();
    }
}
