/*
 * A static helper that passes a PendingIntent to TileService.startActivityAndCollapse. DoNotInline
 * keeps this call in its own method.
 */
package app.tile.compat;

import android.app.PendingIntent;
import android.service.quicksettings.TileService;

import androidx.annotation.DoNotInline;

public abstract class TileActivityPendingApi {
    @DoNotInline
    public static void startActivityAndCollapse(TileService tileService, PendingIntent pendingIntent) {
        tileService.startActivityAndCollapse(pendingIntent);
    }
}
