// Robolectric shadow for the core initializer's native method: the stand-in core keeps the asset manager the app hands it.
package standin.shadows;

import android.content.res.AssetManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.core.Platform;

@Implements(className = "ru.gardetra.sbis.platform.Initializer")
public class ShadowInitializer {
    @Implementation
    protected void initAssetManager(AssetManager asMgr) {
        Platform.INSTANCE.setAssetManager(asMgr);
    }
}
