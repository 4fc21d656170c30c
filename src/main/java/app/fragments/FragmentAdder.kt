/*
 * Provides a four-argument function object that adds a fragment to a FragmentManager under a
 * container view id and a tag, with the variant picked by the constructor type. Each variant opens
 * a new transaction, adds the fragment and commits. Because commit schedules the work rather than
 * running it at once, the fragment is not yet attached when invoke returns.
 */
package app.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal class FragmentAdder(private val type: Int) : (FragmentManager, Fragment, Int, String) -> Unit {
    private val addFragment: (FragmentManager, Fragment, Int, String) -> Unit = { fm, f, parentViewId, tag ->
        fm.beginTransaction().add(parentViewId, f, tag).commit()
    }

    private val addFragmentSecondary: (FragmentManager, Fragment, Int, String) -> Unit = { fm, f, parentViewId, tag ->
        fm.beginTransaction().add(parentViewId, f, tag).commit()
    }

    companion object {
        val addFragment = FragmentAdder(0)
        val addFragmentSecondary = FragmentAdder(1)
    }

    override fun invoke(fragmentManager: FragmentManager, fragment: Fragment, parentViewId: Int, tag: String) {
        // type 0 selects the primary variant, any other value the secondary one
        when(type) {
            0 -> addFragment(fragmentManager, fragment, parentViewId, tag)
            else -> addFragmentSecondary(fragmentManager, fragment, parentViewId, tag)
        }
    }
}
