/*
 * Opens only to read the device's real display configuration: after injection it inflates its
 * layout, initializes the display adapter with itself, logs the configuration through Timber and
 * then finishes at once.
 */
package ru.gardetra.sbis.zenronia.impl.views

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.gardetra.sbis.entrypoint_guard.activity.EntryPointActivity
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaComponent
import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import timber.log.Timber

internal class DisplayInfoActivity : EntryPointActivity(), AuthAware {

    @set:Inject
    internal var displayManagerAdapter: DisplayManagerAdapter? = null

    override val checkAuthStrategy: AuthAware.CheckAuthStrategy = AuthAware.CheckAuthStrategy.Skip

    private val zenroNiaComponentLazy: Lazy<ZenroNiaComponent> = lazy { ZenroNiaPlugin.component }

    override fun onCreate(activity: AppCompatActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
        // Injection must run first, because until it does displayManagerAdapter stays null and the
        // safe calls below silently do nothing.
        zenroNiaComponentLazy.value.inject(this)
        LayoutInflater.from(activity).inflate(R.layout.activity_display_info, parent)
        displayManagerAdapter?.init(this)
        Timber.i("LOG_CONFIG ${displayManagerAdapter?.getRealDisplayConfiguration()}")
        // Finishing inside onCreate means this screen never stays visible to the user.
        finish()
    }

}
