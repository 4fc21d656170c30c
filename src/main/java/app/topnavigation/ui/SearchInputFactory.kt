/*
 * Builds the search input view for the top navigation by inflating a layout and adding a
 * SearchInput with a round background into its FrameLayout container. The class is used as a
 * function, so each invoke inflates a new view tree.
 */
package app.topnavigation.ui

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

private class SearchInputFactory(private val view: SbisTopNavigationView) : () -> View {
    override fun invoke(): View {
        val v = View.inflate(view.currContext, R.layout.top_navigation_search_input, null)
        val layout = v.findViewById<FrameLayout>(R.id.top_navigation_search_input_ct)
        // The layout is inflated with currContext, but the input is themed from view.context
        // wrapped in SearchInputTheme.
        val searchInput = SearchInput(
            ContextThemeWrapper(
                view.context,
                R.style.SearchInputTheme
            )
        )
        searchInput.id = R.id.top_navigation_search_input
        searchInput.setRoundSearchInputBackground(true)
        // Throws if the inflated layout has no container with that id.
        layout!!.addView(searchInput, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        return v
    }
}
