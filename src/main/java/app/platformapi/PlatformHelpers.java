/*
 * Static one-call wrappers over Android platform APIs: getting a binder from a C_2, building and
 * enqueueing JobScheduler work items, creating notification channels, and reading colour
 * components.
 */
package app.platformapi;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;

import androidx.core.app.C_2;

public abstract class PlatformHelpers {

    public static IBinder extractBinder(C_2 messenger) {
        return messenger.getBinder();
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void enqueueJobWork(JobScheduler jobScheduler, JobInfo info, JobWorkItem workItem) {
        // enqueue attaches the work item to the job described by info, whether that job is new or
        // already scheduled.
        jobScheduler.enqueue(info, workItem);
    }

    /**
     * Argument order differs: importance comes first here but last in the NotificationChannel
     * constructor.
     */
    public static NotificationChannel createNotificationChannel(int importance, String channelId,
            String channelName) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static float getRed(Color color) {
        // Indices follow the colour's own colour space; for RGB spaces, 0, 1 and 2 are red, green
        // and blue.
        return color.getComponent(0);
    }

    public static float getGreen(Color color) {
        return color.getComponent(1);
    }

    public static float getBlue(Color color) {
        return color.getComponent(2);
    }

    public static NotificationChannel createDefaultChannel(String channelId, String channelName) {
        // Unlike createNotificationChannel, importance is fixed at IMPORTANCE_HIGH.
        return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
    }

}
