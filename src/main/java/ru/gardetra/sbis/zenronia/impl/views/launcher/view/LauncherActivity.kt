/*
 * Hosts the launcher screen. It picks a dark or light theme from the caller's package name,
 * inflates the layout, and opens the launcher dialog with the connection UUID taken from the
 * intent. Overlay fragment calls go to an ActivityOverlayFragmentHolder, or to the
 * OverlayFragmentHolder defaults.
 */
package ru.gardetra.sbis.zenronia.impl.views.launcher.view

import android.content.Intent
import android.os.Bundle
import android.os.ParcelUuid
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.launcher.SendLaunchAnalyticsLambda
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base_components.fragment.ActivityOverlayFragmentHolder
import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.entrypoint_guard.activity.EntryPointActivity
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/** Активити лаунчера. */
internal class LauncherActivity : EntryPointActivity(), OverlayFragmentHolder, AuthAware, SelfThemedActivity {

    private val overlayFragmentHolder = ActivityOverlayFragmentHolder(this)

    /** @SelfDocumented */
    private val launchingApplicationName: String by lazy {
        // A missing extra becomes an empty string, which never matches the theme check and so
        // gives the light theme.
        intent.getStringExtra(Intent.EXTRA_PACKAGE_NAME).orEmpty()
    }

    /** @SelfDocumented */
    private val connectionUuid: ParcelUuid? by lazy {
        // Null when the caller sent no UUID under USER_ID; it is passed on to the dialog as is.
        intent.getParcelableExtra<ParcelUuid>(USER_ID)
    }

    /**
     * Skip declares that this entry screen opts out of the auth check.
     */
    override val checkAuthStrategy: AuthAware.CheckAuthStrategy = AuthAware.CheckAuthStrategy.Skip

    /**
     * The explicit super picks the OverlayFragmentHolder default, as Kotlin requires when several
     * supertypes offer a member.
     */
    override fun getExistingFragment(tag: String?): Fragment? =
        super<OverlayFragmentHolder>.getExistingFragment(tag)

    override fun getThemeRes(): Int = R.style.ZenroniaLauncherTheme

    override fun handlePressed(): Boolean = overlayFragmentHolder.handlePressed()

    override fun hasFragment(): Boolean = overlayFragmentHolder.hasFragment()

    public override fun onCreate(activity: AppCompatActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
        // The match ignores case, so a package name containing "Waiter" or "WAITER" also selects
        // LargeDarkTheme.
        val themeRes = if (launchingApplicationName.contains("waiter", true)) {
            DesignResources.style.LargeDarkTheme
        } else {
            DesignResources.style.LargeLightTheme
        }
        // The theme is set before inflation so that the inflated views resolve their attributes
        // against it.
        setTheme(themeRes)
        layoutInflater.inflate(R.layout.zenronia_launcher_activity, parent, true)
        // After recreation the fragment manager restores the existing dialog, so creating it again
        // would show a second copy.
        if (savedInstanceState == null) {
            LauncherDialogFragment.newInstance(supportFragmentManager, connectionUuid)
        }
        // Runs in lifecycleScope, so the analytics call is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch { SendLaunchAnalyticsLambda(this@LauncherActivity)() }
    }

    override fun removeFragment() {
        overlayFragmentHolder.removeFragment()
    }

    override fun removeFragmentImmediate() {
        super<OverlayFragmentHolder>.removeFragmentImmediate()
    }

    override fun setFragment(fragment: Fragment, swipeable: Boolean) {
        overlayFragmentHolder.setFragment(fragment, swipeable)
    }

    override fun setFragmentWithTag(fragment: Fragment, swipeable: Boolean, tag: String?) =
        super<OverlayFragmentHolder>.setFragmentWithTag(fragment, swipeable, tag)
    
    companion object {
        const val USER_ID = "zenronia_user_id"
    }
}
