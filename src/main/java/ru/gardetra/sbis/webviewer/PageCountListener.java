/*
 * Extends the web view listener with notifications that a page was added or removed.
 */
package ru.gardetra.sbis.webviewer;

import ru.gardetra.sbis.webviewer.utils.AdvancedWebView;

public interface PageCountListener extends AdvancedWebView.Listener {

    void onPageAdded();

    void onPageRemoved();

}
