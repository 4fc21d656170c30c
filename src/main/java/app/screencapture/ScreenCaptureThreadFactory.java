/*
 * Gives every thread it creates one fixed name, making them recognizable in thread dumps and logs.
 */
package app.screencapture;

import java.util.concurrent.ThreadFactory;

public final class ScreenCaptureThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        final String THREAD_NAME = "SABY ADMIN SCREEN CAPTURE THREAD";
        return new Thread(r, THREAD_NAME);
    }
}
