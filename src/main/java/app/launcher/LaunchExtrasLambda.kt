package app.launcher

import android.os.ParcelUuid
import ru.gardetra.sbis.zenronia.impl.utills.getParcelableExtraCompatible
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherActivity

/**
 * Name of the application that started [LauncherActivity], or "unnamed" when it is not passed.
 */
internal val LauncherActivity.launchingApplicationName
    /**
     * Falls back to "unnamed" when the intent has no extras, and when the key is absent or not a
     * string.
     */
    inline get() = intent.extras?.getString("launching_application_name")
        ?: "unnamed"

/**
 * User id passed to [LauncherActivity].
 */
internal val LauncherActivity.userId: ParcelUuid?
    inline get() = intent.getParcelableExtraCompatible("zenronia_user_id", ParcelUuid::class.java)
