package ru.gardetra.sbis.zenronia

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The host's part of a start: a phone always has its primary shared storage (the app asks, for one, whether it may
 * manage it), while Robolectric's user environment has no external storage directory unless a test adds one.
 */
@Implements(className = "android.os.Environment\$UserEnvironment", isInAndroidSdk = false)
class HostExternalStorage : ShadowEnvironment.ShadowUserEnvironment() {

    @Implementation
    override fun getExternalDirs(): Array<File> =
        super.getExternalDirs().ifEmpty { arrayOf(ShadowEnvironment.addExternalDir("emulated/0")) }
}
