// Robolectric shadow for the native core's UserInfoInterface: instance() answers with the stand-in core's the signed-in user's info (standin.core.Device).
package standin.shadows;

import ru.gardetra.sbis.mobile.zenronia.generated.UserInfoInterface;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.Device;

@Implements(UserInfoInterface.class)
public class ShadowUserInfoInterface {
    @Implementation
    protected static UserInfoInterface instance() {
        return Device.INSTANCE.getUserInfo();
    }
}
