/*
 * Scroll listener that pushes the tracked view's current position in its window into a coroutine
 * producer each time the view tree scrolls.
 */
package app.activity;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.PipHintTrackerKt;

import kotlinx.coroutines.channels.ProducerScope;

public final class PipHintScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ProducerScope producerScope;
    public final View view;

    public PipHintScrollListener(ProducerScope producerScope, View view) {
        this.producerScope = producerScope;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        View view = this.view;
        ProducerScope producerScope = this.producerScope;
        // trySend offers the value without suspending, which matters because this callback runs on
        // the UI thread. A value the channel cannot take is dropped.
        producerScope.trySend_JP2dKIU(PipHintTrackerKt._access$trackPipAnimationHintView$positionInWindow(view));
    }
}
