package app.logpackage

import android.view.View
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import timber.log.Timber

// Error action: logs exception with Timber
val logErrorAction: (Throwable) -> Unit = { exception ->
    Timber.e(exception)
}

// Info action: logs exception with Timber
val logInfoAction: (Throwable) -> Unit = { exception ->
    Timber.i(exception)
}

// View action: ignores any view
val viewIgnoreAction: (View) -> Unit = { }

// Error popup action: shows error popup with message
val errorPopupAction: (String) -> Unit = { text ->
    SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, text)
}

// Non-empty set predicate: returns true if set is not empty
val nonEmptySetPredicate: (Set<*>) -> Boolean = { set ->
    set.isNotEmpty()
}
