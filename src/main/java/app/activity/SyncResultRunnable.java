/*
 * Delivers a contract's synchronous result to an ActivityResultRegistry under a fixed request code
 * when run, so dispatch can happen later rather than at creation.
 */
package app.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class SyncResultRunnable implements Runnable {
    public final ActivityResultRegistry dispatcher;
    public final int requestCode;
    public final ActivityResultContract.SynchronousResult synchronousResult;

    public SyncResultRunnable(ActivityResultRegistry activityResultDispatcher, int i, ActivityResultContract.SynchronousResult synchronousResult) {
        this.dispatcher = activityResultDispatcher;
        this.requestCode = i;
        this.synchronousResult = synchronousResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.requestCode;
        ActivityResultRegistry activityResultDispatcher = this.dispatcher;
        // The value is read from the result at run time, and the boolean returned by
        // dispatchResult is not used.
        activityResultDispatcher.dispatchResult(i, this.synchronousResult.getValue());
    }
}
