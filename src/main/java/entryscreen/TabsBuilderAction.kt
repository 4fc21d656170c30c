/*
 * Each constant is a callback that casts its argument to the expected receiver, so a mismatched
 * type throws ClassCastException. TABS_BUILDER adds ENTRY_TAB and then REG_TAB, and each of those
 * sets tab content and an id.
 */
package entryscreen

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.tabs.util.TabBuilder
import ru.gardetra.sbis.design.tabs.util.TabsBuilder

internal enum class TabsBuilderAction : (Any) -> Unit {
    ENTRY_TAB {
        override fun invoke(target: Any) {
            (target as TabBuilder).content(EnterTabContent)
            target.setId("ENTRY_TAB")
        }
    },
    REG_TAB {
        override fun invoke(target: Any) {
            (target as TabBuilder).content(RegistrationTabContent)
            target.setId("REG_TAB")
        }
    },
    TABS_BUILDER {
        override fun invoke(target: Any) {
            (target as TabsBuilder).tab(ENTRY_TAB)
            target.tab(REG_TAB)
        }
    },
    /**
     * Pops the back stack of the manager holding the parent fragment, and throws
     * IllegalStateException when there is no parent fragment.
     */
    BACK_STACK {
        override fun invoke(target: Any) {
            (target as Fragment).requireParentFragment().getParentFragmentManager().popBackStack()
        }
    };

}
