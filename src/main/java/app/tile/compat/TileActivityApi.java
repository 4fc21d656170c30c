/*
 * A static helper that passes an Intent to TileService.startActivityAndCollapse and is kept out of
 * line by DoNotInline.
 */
package app.tile.compat;

import android.content.Intent;
import android.service.quicksettings.TileService;

import androidx.annotation.DoNotInline;

public abstract class TileActivityApi {
    @DoNotInline
    public static void startActivityAndCollapse(TileService tileService, Intent intent) {
        tileService.startActivityAndCollapse(intent);
    }
}
