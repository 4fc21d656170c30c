/*
 * Routes a click to one of many framework or app objects: the kind, fixed at construction, picks
 * how target is cast and what is called on it. Kinds 0 to 13 have their own branches, and every
 * other value presses a top navigation controller's back button if it has one. A target that does
 * not match its kind throws ClassCastException only at click time. Kinds 6 and 13 also cast the
 * clicked view, and kind 8 compares it with the dialog's buttons.
 */
package app.clicks

import alert.DialogController
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.widget.TextViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.preference.Preference
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.internal.NavigationMenuItemView
import com.google.android.material.internal.NavigationMenuPresenter
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.navigation.NavigationBarMenuView
import ru.gardetra.sbis.design.text_span.ExpandableTextView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationController
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.CustomBottomSheetDialog

/**
 * Слушатель нажатий для диспатчинга событий нажатий различным целевым объектам
 *
 * @param target целевой объект события нажатия
 */
internal class DispatchingClickListener(private val target: Any, private val kind: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // findNavController searches from the clicked view, so the view must sit inside a
                // navigation host or the call throws IllegalStateException.
                Navigation.findNavController(view).navigate(target as NavDirections)
            }
            1 -> (target as ExpandableTextView).toggle()
            2 -> (target as ActionMode).finish()
            3 -> (target as Toolbar).collapseActionView()
            4 -> (target as Preference).performClick(view)
            5 -> {
                // Switch between the two selector modes
                if ((target as MaterialCalendar).o0 == 2) {
                    target.m(1)
                } else if (target.o0 == 1) {
                    // Any o0 other than 1 or 2 fails both checks and leaves the calendar
                    // unchanged.
                    target.m(2)
                }
            }
            6 -> {
                val item = (view as NavigationMenuItemView).itemData
                with(target as NavigationMenuPresenter) {
                    var hideOverlayIfNeeded = false

                    setUpdateSuspended(true)

                    val result = d.performItemAction(item, this, 0)

                    // A null item still reaches performItemAction, but then nothing is checked and
                    // updateMenuView is skipped.
                    if (item != null && item.isCheckable && result) {
                        f.b(item)
                        hideOverlayIfNeeded = true
                    }

                    setUpdateSuspended(false)

                    if (hideOverlayIfNeeded) {
                        updateMenuView(false)
                    }
                }
            }
            7 -> {
                val drawable = target as ActionBarDrawerToggle
                // When f is false the drawer is not touched and the click goes to j, or is dropped
                // if j is null.
                if (drawable.f) {
                    val drawerLockMode = drawable.b.getDrawerLockMode(GravityCompat.START)
                    // A visible drawer closes unless it is locked open; otherwise it opens unless
                    // it is locked closed. Example: a hidden drawer that is locked closed stays
                    // hidden.
                    if (drawable.b.isDrawerVisible(GravityCompat.START) && drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                        drawable.b.closeDrawer(GravityCompat.START)
                    } else if (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                        drawable.b.openDrawer(GravityCompat.START)
                    }
                } else {
                    drawable.j?.onClick(view)
                }
            }
            8 ->  with (target as DialogController) {
                // Message.obtain(original) sends a copy, so the stored button message stays usable
                // for later clicks. If the view matches no button, or that button has no message,
                // nothing is sent.
                val m: Message? = if ((view === firstButton) && (firstButtonMessage != null)) {
                    Message.obtain(firstButtonMessage)
                } else if ((view === secondButton) && (secondButtonMessage != null)) {
                    Message.obtain(secondButtonMessage)
                } else if ((view === thirdButton) && (thirdButtonMessage != null)) {
                    Message.obtain(thirdButtonMessage)
                } else {
                    null
                }
                m?.sendToTarget()

                // Queue the dismiss of the dialog after the button message
                handler.obtainMessage(1, dialog).sendToTarget()
            }
            9 ->{
                // The windowCloseOnTouchOutside theme attribute, default true, is read only on the
                // first click that passes this check. The value stored in l then decides whether
                // cancel runs.
                if ((target as BottomSheetDialog).k && target.isShowing) {
                    if (!target.m) {
                        val attr = target.context.obtainStyledAttributes(
                            intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        target.l = attr.getBoolean(0, true)
                        attr.recycle()
                        target.m = true
                    }
                    if (target.l) {
                        target.cancel()
                    }
                }
            }
            10 -> {
                val textView = (target as TextView)
                // Example: with maxLines 3, the first click removes the limit and the second sets
                // one line with an end ellipsis.
                if (TextViewCompat.getMaxLines(textView) == Int.MAX_VALUE) {
                    textView.setMaxLines(1)
                    textView.setEllipsize(TextUtils.TruncateAt.END)
                } else {
                    textView.setMaxLines(Int.MAX_VALUE)
                    textView.setEllipsize(null)
                }
            }
            11 -> (target as ContainerBottomSheet).closeContainer()
            12 -> {
                (target as CustomBottomSheetDialog).run {
                    if (cancelable && isShowing) {
                        // This is the same one-time attribute lookup as in kind 9. A dialog that
                        // cannot be cancelled, or is not showing, ignores the click.
                        if (!canceledOnTouchOutsideSet) {
                            val attr = context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                            canceledOnTouchOutside = attr.getBoolean(0, true)
                            attr.recycle()
                            canceledOnTouchOutsideSet = true
                        }
                        if (canceledOnTouchOutside) {
                            cancel()
                        }
                    }
                }
            }
            13 -> {
                val item = (view as NavigationBarItemView).itemData
                with(target as NavigationBarMenuView) {
                    val listener = E
                    if (!listener.performItemAction(item, D, 0)) {
                        item.setChecked(true)
                    }
                }
            }
            else -> (target as SbisTopNavigationController).sbisTopNavigationView.backBtn?.callOnClick()
        }
    }
}
