/*
 * Static one-line wrappers, each making a single platform call for notification channels, receiver
 * registration, content queries, camera output setup, autofill or file-tree walking. Several pass
 * fixed int constants in place of named ones.
 */
package app.platform;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.ContentResolver;
import android.content.IntentFilter;
import android.database.Cursor;
import android.hardware.camera2.params.OutputConfiguration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import ru.gardetra.sbis.logging.loggingswitch.LoggingSwitchBroadcastReceiver;
import ru.gardetra.sbis.webviewer.DocumentWebView;
import ru.gardetra.sbis.webviewer.utils.WebViewDebugBroadcastReceiver;

/**
 * Static wrappers around platform calls.
 */
public abstract class PlatformHelper {
    
    public static void setNotificationChannelId(final Notification.Builder builder, final String channelId) {
        
        builder.setChannelId(channelId);
    }
    
    public static NotificationChannel createNotificationChannel(final String channelId, final String notificationName) {
        
        // NotificationManager.IMPORTANCE_DEFAULT
        return new NotificationChannel(channelId, notificationName, 3);
    }
    
    public static void setChannelLockscreenPrivate(final NotificationChannel channel) {
    
        // Notification.VISIBILITY_PRIVATE
        channel.setLockscreenVisibility(0);
    }
    
    /**
     * Unlike registerWebViewDebugReceiver, this call uses the exported flag, so broadcasts from
     * other apps can reach the receiver.
     */
    public static void registerLoggingReceiver(final Application application, final LoggingSwitchBroadcastReceiver broadcastReceiver, final IntentFilter filter) {
        
        // Context.RECEIVER_EXPORTED
        application.registerReceiver(broadcastReceiver, filter, 2);
    }
    
    /**
     * The Bundle carries the query arguments, and the null cancellation signal means the query
     * cannot be cancelled.
     */
    public static Cursor queryContent(
        final ContentResolver resolver, final Uri uri, final String[] strings, final Bundle bundle) {
        
        return resolver.query(uri, strings, bundle, null);
    }
    
    public static void registerWebViewDebugReceiver(final Application application, final WebViewDebugBroadcastReceiver broadcastReceiver, final IntentFilter intentFilter) {
        
        // Context.RECEIVER_NOT_EXPORTED
        application.registerReceiver(broadcastReceiver, intentFilter, 4);
    }
    
    /**
     * Creates a camera output configuration for a surface of the given size and class that is
     * supplied later.
     */
    public static OutputConfiguration createOutputConfiguration(final Size size, final Class type) {
        
        return new OutputConfiguration(size, type);
    }
    
    public static void doNothing() {}
    
    public static void excludeFromAutofill(final DocumentWebView webView) {
        
        // View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        webView.setImportantForAutofill(8);
    }
    
    /**
     * A max depth of 1 visits only the start and its direct entries. Example: for start a holding
     * a/b/c.txt, a/b is passed to visitFile, and c.txt is never visited.
     */
    public static void walkFileTree(final Path start, final Set options, final FileVisitor visitor) throws IOException {
        
        Files.walkFileTree(start, options, 1 /*0x00000001*/, visitor);
    }
    
    /**
     * The given string becomes the exception's file, and the reason is left null.
     */
    public static FileSystemException createFileSystemException(final String notemptyDir) {
        
        return new FileSystemException(notemptyDir);
    }
}
