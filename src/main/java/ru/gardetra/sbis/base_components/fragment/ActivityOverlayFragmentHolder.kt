/*
 * Keeps at most one overlay fragment, found by TAG in android.R.id.content. Its presence is looked
 * up in the fragment manager each time, and this object holds no other state. A back press removes
 * the overlay when one is shown and reports the press as handled.
 */
package ru.gardetra.sbis.base_components.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder

/**
 * Показывает фрагмент поверх содержимого активности (в android.R.id.content) под своим тегом.
 */
class ActivityOverlayFragmentHolder(private val activity: FragmentActivity) : OverlayFragmentHolder {

    private val overlay: Fragment?
        get() = activity.supportFragmentManager.findFragmentByTag(TAG)

    override fun setFragment(fragment: Fragment, swipeable: Boolean) {
        // replace removes every fragment in the content container, not only the tagged one.
        // Commits are asynchronous, so hasFragment can still return false right after this call.
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, TAG)
            .commitAllowingStateLoss()
    }

    override fun removeFragment() {
        val fragment = overlay ?: return
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    override fun hasFragment(): Boolean = overlay != null

    override fun handlePressed(): Boolean {
        // With no overlay shown, the press is reported as unhandled so other handlers get it.
        if (!hasFragment()) return false
        removeFragment()
        return true
    }

    private companion object {
        const val TAG = "ActivityOverlayFragmentHolder"
    }
}
