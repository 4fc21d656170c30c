// Robolectric shadow for the screen capturer's native frame sink: frames go to the stand-in core's session (standin.core.Remote).
package standin.shadows;

import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import ru.gardetra.sbis.mobile.remotecontrol.ScreenCapturerInterface;
import standin.core.Remote;

@Implements(ScreenCapturerInterface.class)
public class ShadowScreenCapturerInterface {
    @Implementation
    protected static void onNewFrame(int width, int height, int rowStride, ByteBuffer data) {
        Remote.INSTANCE.frame(rowStride * height);
    }

    @Implementation
    protected static void onNewFrameEncoded(ByteBuffer data, int size) {
        Remote.INSTANCE.frame(size);
    }
}
