// Robolectric shadow for the native core's IUsersActivity: instance() answers with the stand-in core's the users' activity (standin.core.LockScreen).
package standin.shadows;

import ru.gardetra.sbis.lock_screen.generated.IUsersActivity;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.LockScreen;

@Implements(IUsersActivity.class)
public class ShadowIUsersActivity {
    @Implementation
    protected static IUsersActivity instance() {
        return LockScreen.INSTANCE.getUsersActivity();
    }
}
