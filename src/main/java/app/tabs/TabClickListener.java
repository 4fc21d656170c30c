package app.tabs;

import android.view.View;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.tabs.api.SbisTabViewClickListener;
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem;
import ru.gardetra.sbis.design.tabs.view.SbisTabsViewController;

/**
 * Handles a click on a tab: passes the tab item to the controller's click action and listeners,
 * then selects the tab by its index.
 */
public final class TabClickListener implements View.OnClickListener {

    public final SbisTabsViewController tabsController;
    public final Pair tabPair;
    public final int tabIndex;

    public TabClickListener(SbisTabsViewController controller, Pair tabPair, int tabIndex) {
        this.tabsController = controller;
        this.tabPair = tabPair;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(View v) {
        // Order is fixed: the click action first, then each listener, then selection. Handlers
        // therefore see the item before the tab is selected.
        SbisTabsViewController controller = tabsController;
        Function1 tabClickAction = controller.tabClickAction;
        Pair pair = tabPair;
        // pair.getSecond() must be an SbisTabsViewItem, or the listener cast below fails.
        tabClickAction.invoke(pair.getSecond());

        // Adding or removing listeners from inside a callback throws
        // ConcurrentModificationException.
        for (SbisTabViewClickListener clickListener : controller.clickListeners) {
            clickListener.invoke((SbisTabsViewItem) pair.getSecond());
        }
        controller.selectTab(tabIndex);
    }
}
