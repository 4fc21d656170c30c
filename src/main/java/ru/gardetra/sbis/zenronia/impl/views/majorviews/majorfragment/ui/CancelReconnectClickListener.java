/*
 * Turns a click on whatever view it is attached to into a CancelReconnectEvent dispatched to the
 * stored MajorFragmentViewImpl; the clicked view is ignored.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui;

import android.view.View;

public final class CancelReconnectClickListener implements View.OnClickListener {
    public final MajorFragmentViewImpl view;

    public CancelReconnectClickListener(MajorFragmentViewImpl majorFragmentViewImpl) {
        this.view = majorFragmentViewImpl;
    }

    @Override
    public final void onClick(View view) {
        this.view.dispatch(MajorFragmentView.Event.CancelReconnectEvent.INSTANCE);
    }
}
