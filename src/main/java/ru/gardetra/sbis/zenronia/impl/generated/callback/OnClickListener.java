/*
 * Routes a view click to a shared Listener together with the sourceId given at construction. One
 * Listener can then tell apart clicks from many views by that number.
 */
package ru.gardetra.sbis.zenronia.impl.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;

    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }

    public interface Listener {

        void _internalCallbackOnClick(int id, android.view.View view);
    }
}
