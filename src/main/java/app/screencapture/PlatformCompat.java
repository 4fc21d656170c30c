/*
 * Gathers single Android platform calls behind static helpers. The helpers build WindowInsets with
 * system, stable, gesture and tappable insets and a display cutout, set a view's transition alpha
 * and visibility, and create a binder named for the rear display window area. They also hide a
 * number picker's selection divider and start a service in the foreground for media projection. A
 * builder from either factory helper is filled with the set helpers and then built.
 */
package app.screencapture;

import android.app.Notification;
import android.app.Service;
import android.graphics.Insets;
import android.os.Binder;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import ru.gardetra.sbis.design.time_picker.NumberPickerWithoutDividers;

public abstract class PlatformCompat {
    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static Binder createRearDisplayBinder() {
        return new Binder("WINDOW_AREA_REAR_DISPLAY");
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Starts from a copy of the existing insets, so only values set afterwards differ from
     * windowInsets.
     */
    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setTransitionAlpha(float alpha, View view) {
        view.setTransitionAlpha(alpha);
    }

    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static void hideSelectionDivider(NumberPickerWithoutDividers view) {
        // A divider height of zero removes the visible selection line while keeping the picker
        // itself unchanged.
        view.setSelectionDividerHeight(0);
    }

    public static void startForegroundCapture(Service service, Notification notification) {
        final int  FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION = 32;
        // Uses notification id 1342 and foreground service type 32, the platform's media
        // projection type.
        service.startForeground(1342, notification, FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
