package app.ui.actions

import android.view.LayoutInflater
import android.widget.ScrollView
import ru.gardetra.sbis.design.navigation.view.view.NavView

/**
 * Kind 0 marks the view as ready, kind 1 inflates its layout, any other kind finds its scroll view.
 */
class NavViewInitAction(
  private val view: NavView,
  private val kind: Int
) : Function0<Any?> {
  override fun invoke() = when (kind) {
    0 -> {
        // Readiness is published to both the live data and the flow, so observers of either are
        // notified.
        view.readyLiveData.value = true
        view.readyFlow.tryEmit(true)
        Unit
      }


    // Attaches the inflated layout to the view itself and returns the view.
    1 -> LayoutInflater.from(view.context).inflate(view.layoutId, view, true)

    else -> view.findViewById<ScrollView>(view.scrollViewId)

  }
}
