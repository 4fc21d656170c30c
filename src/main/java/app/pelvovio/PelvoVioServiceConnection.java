/*
 * Tracks a Trusted Web Activity service binding. On connect, it wraps the binder in a
 * TrustedWebActivityServiceConnection, completes every queued future completer with that
 * connection, and marks itself connected. On disconnect, it drops the connection, runs the stored
 * callback, and marks itself disconnected.
 */
package app.pelvovio;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.trusted.ITrustedWebActivityService;

import androidx.browser.trusted.TrustedWebActivityServiceConnection;
import androidx.camera.video.internal.encoder.p_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class PelvoVioServiceConnection implements ServiceConnection {

    /**
     * Completers waiting for the first connection; onServiceConnected completes each one and then
     * clears the list, so this class completes a queued completer at most once.
     */
    public final ArrayList pendingCallbacks;
    public TrustedWebActivityServiceConnection connection;
    public final p_2 signingSource;
    public final ConnectionToClientExecutor stateLock;

    public Exception failure;

    /**
     * 0 before the first connect, 1 after onServiceConnected, 2 after onServiceDisconnected.
     */
    public int state;

    public PelvoVioServiceConnection(p_2 signer) {
        ConnectionToClientExecutor executor = new ConnectionToClientExecutor();
        state = 0;
        pendingCallbacks = new ArrayList();
        signingSource = signer;
        stateLock = executor;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.connection = new TrustedWebActivityServiceConnection(ITrustedWebActivityService.Stub.asInterface(iBinder), componentName);
        Iterator iterator = this.pendingCallbacks.iterator();
        while (iterator.hasNext()) {
            ((CallbackToFutureAdapter.Completer) iterator.next()).set(this.connection);
        }
        // Clearing before state becomes 1 means no completer stays queued once the connection
        // counts as established.
        this.pendingCallbacks.clear();
        this.state = 1;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.connection = null;
        // The callback runs before state changes to 2, so it still observes the previous state,
        // while connection is already null.
        this.signingSource.run();
        this.state = 2;
    }
}
