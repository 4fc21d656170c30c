/*
 * Hosts the app's entry screen. On a fresh start it inflates the main layout and adds the feature
 * fragment from AppPlugin to its container, passing on the launch flag from the intent. All
 * overlay fragment calls are forwarded to one ActivityOverlayFragmentHolder bound to this
 * activity, and the auth check is skipped.
 */
package ru.gardetra.sbis.zenronia

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base_components.fragment.ActivityOverlayFragmentHolder
import ru.gardetra.sbis.entrypoint_guard.activity.EntryPointActivity
import ru.gardetra.sbis.verification_decl.auth.AuthAware

class MainActivity :
    EntryPointActivity(),
    OverlayFragmentHolder,
    AuthAware {

    /**
     * The getter reads skipCheckAuthStrategy each time it is called, not once when the object is
     * built.
     */
    override val checkAuthStrategy: AuthAware.CheckAuthStrategy
        get() = skipCheckAuthStrategy

    companion object

    /**
     * All four overlay methods forward here, so the overlay state lives in this holder and not in
     * the activity.
     */
    private val overlayFragmentHolder = ActivityOverlayFragmentHolder(this)
    private val skipCheckAuthStrategy = AuthAware.CheckAuthStrategy.Skip

    override fun handlePressed(): Boolean {
        return overlayFragmentHolder.handlePressed()
    }

    override fun hasFragment(): Boolean {
        return overlayFragmentHolder.hasFragment()
    }

    override fun onCreate(activity: AppCompatActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
        // Falls back to false when the intent lacks the extra.
        val startFromSabyApp = intent.getBooleanExtra("start_from_saby_app", false)
        // The layout is attached to parent right away, so fragment_container_main exists before
        // the transaction below adds to it.
        layoutInflater.inflate(R.layout.zenronia_activity_main, parent, true)

        // After recreation the fragment manager restores the fragment on its own, and adding it
        // again would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                val fragment = AppPlugin.zenroNiaFeature.get().zenroNiaFragment
                // The new bundle replaces any arguments the fragment already had, under the same
                // key as the intent extra.
                Bundle().apply {
                    putBoolean("start_from_saby_app", startFromSabyApp)
                    fragment.arguments = this
                }
                add(R.id.fragment_container_main, fragment)
                commit()
            }
        }
    }

    override fun removeFragment() {
        overlayFragmentHolder.removeFragment()
    }

    override fun setFragment(fragment: Fragment, swipeable: Boolean) {
        overlayFragmentHolder.setFragment(fragment, swipeable)
    }
}
