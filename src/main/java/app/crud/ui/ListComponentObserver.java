/*
 * Observer whose mode, fixed at construction, picks which part of a ListComponentView each emitted
 * value updates: mode 0 scrolls the list to a position, 1 enables swipe-refresh, 2 shows or hides
 * its spinner, 3 shows the central loading indicator, 4 shows the stub view, and any other mode
 * replaces the stub content. A null value changes nothing in any mode. The value is cast to the
 * type its mode expects, so a value of another type throws ClassCastException.
 */
package app.crud.ui;

import android.view.View;

import androidx.core.view.ViewGroupKt;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.sequences.SequencesKt;

import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.stubview.StubViewContent;

import timber.log.Timber;

public final class ListComponentObserver implements Observer {
	public final int mode;
	public final ListComponentView view;
	public ListComponentObserver(ListComponentView view, int mode) {
		this.mode = mode;
		this.view = view;
	}
	@Override
	public final void onChanged(Object o) {
		switch (mode) {
			case 0: {
				Integer position = (Integer) o;
				if (position != null)
					view.recyclerView.scrollToPosition(position);
				break;
			}
			case 1: {
				Boolean refreshIsAvailable = (Boolean) o;
				if (refreshIsAvailable != null) {
					Timber.d("refreshIsAvailable - " + refreshIsAvailable);
					SwipeRefreshLayout s = view.swipeRefreshLayout;
					// swipeRefreshLayout may be null, in which case the flag is only logged.
					if (s != null) s.setEnabled(refreshIsAvailable);
				}
				break;
			}
			case 2: {
				Boolean isRefreshing = (Boolean) o;
				if (isRefreshing != null) {
					Timber.d("isRefreshing - " + isRefreshing);
					SwipeRefreshLayout s = view.swipeRefreshLayout;
					if (s != null) s.setRefreshing(isRefreshing);
				}
				break;
			}
			case 3: {
				Boolean throbberVisible = (Boolean) o;
				if (throbberVisible != null) {
					ListComponentView l = view;
					SbisLoadingIndicator s = l.loadingIndicator;
					// With the center indicator suppressed, it is forced to GONE even when true is
					// emitted.
					if (!l.getSuppressCenterLoadIndicator()) {
						Timber.d("centralThrobberVisibility - " + throbberVisible);
						s.setVisibility((throbberVisible) ? View.VISIBLE : View.GONE);
					} else
						s.setVisibility(View.GONE);
				}
				break;
			}
			case 4: {
				Boolean stubVisible = (Boolean) o;
				if (stubVisible != null) {
					ListComponentView l = view;
					View s = l.stubView;
					if (!l.getSuppressStubs()) {
						Timber.d("stubVisibility - " + stubVisible);
						s.setVisibility((stubVisible) ? View.VISIBLE : View.GONE);
						// The first child is taken only when there are items and at least one
						// child is laid out, since first() on an empty sequence throws.
						if (!l.items.isEmpty() && l.recyclerView.getChildCount() > 0) {
							View r = SequencesKt.first(ViewGroupKt.getChildren(l.recyclerView));
							// While the stub is shown, follow the height of the first list child
							if (stubVisible) {
								r.addOnLayoutChangeListener(l.layoutChangeListener);
								l.applyFirstChildHeight(r.getHeight());
							} else r.removeOnLayoutChangeListener(l.layoutChangeListener);
						}
					} else
						s.setVisibility(View.GONE);
				}
				break;
			}
			// Any mode other than 0 to 4, negative ones included, treats the value as stub
			// content.
			default: {
				StubViewContent content = (StubViewContent) o;
				if (content != null) {
					view.stubView.setContent(content);
				}
				break;
			}
		}
	}
}
