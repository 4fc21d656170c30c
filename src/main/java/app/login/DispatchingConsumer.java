/*
 * Routes one accepted value to an action picked by the kind number. The actions forward a new
 * Intent to the login screen's fragment, set a quality selector on a video spec builder, clear the
 * pending flag of a MediaStore entry, close a file descriptor, complete a future with a surface
 * result, or update the rotations of surface edges. Each call does a single cast-and-act step and
 * keeps no state beyond the fixed target.
 */
package app.login;


import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.util.OutConfig;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.VideoSpec;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import ru.gardetra.sbis.login.common.R;
import ru.gardetra.sbis.toolbox_decl.NewIntentReceiver;

/**
 * One Consumer for several callbacks chosen by kind (the kinds that touched CameraX's obfuscated
 * internals, which the library itself holds, are not kept here). The types of target and of the accepted value
 * depend on kind, and a mismatch fails with ClassCastException.
 */
public final class DispatchingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DispatchingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                Intent newIntent = (Intent) value;
                LoginActivityHolder loginActivityHolder = (LoginActivityHolder) this.target;
                Fragment fragment = loginActivityHolder.activity.getSupportFragmentManager().findFragmentById(R.id.auth_common_activity);
                // A missing fragment, or one that does not implement NewIntentReceiver, makes
                // instanceof false, so the intent is dropped without notice.
                NewIntentReceiver plugin = fragment instanceof NewIntentReceiver ? (NewIntentReceiver) fragment : null;
                if (plugin != null) {
                    plugin.onNewIntent(newIntent);
                    return;
                }
                return;
            case 2:
                ((VideoSpec.Builder) value).setQualitySelector((QualitySelector) this.target);
                return;
            case 3:
                Uri uri = (Uri) value;
                // Uri.EMPTY means there is no entry to update and is skipped. Setting is_pending
                // to 0 clears the MediaStore pending flag, which makes the item visible to other
                // apps.
                if (!uri.equals(Uri.EMPTY)) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("is_pending", Integer.valueOf(0));
                    ((MediaStoreOutputOptions) this.target).getContentResolver().update(uri, contentValues, null, null);
                    return;
                }
                return;
            case 4:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
                try {
                    parcelFileDescriptor.close();
                    return;
                } catch (IOException e) {
                    Logger.e("Recorder", "Failed to close dup'd ParcelFileDescriptor", e);
                    return;
                }
            case 7:
                ((CallbackToFutureAdapter.Completer) this.target).set((SurfaceRequest.Result) value);
                return;
            // Any kind other than 0, 2, 3, 4 and 7 lands here and expects its target to be a Map
            // from OutConfig to SurfaceEdge.
            default:
                SurfaceRequest.TransformationInfo transformationInfo = (SurfaceRequest.TransformationInfo) value;
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
                    // Each output's rotation is the incoming rotation minus the rotation that
                    // output already applies, negated for mirrored outputs and folded into 0 to
                    // 359. Incoming 90 with a mirrored output at 0 gives -90, which folds to 270.
                    // Incoming 90 with an unmirrored output at 180 also gives -90, and likewise
                    // 270.
                    int rotationDegrees = transformationInfo.getRotationDegrees() - ((OutConfig) entry.getKey()).getRotationDegrees();
                    if (((OutConfig) entry.getKey()).isMirroring()) {
                        rotationDegrees = -rotationDegrees;
                    }
                    int within360 = TransformUtils.within360(rotationDegrees);
                    ((SurfaceEdge) entry.getValue()).updateTransformation(within360, -1);
                }
                return;
        }
    }
}
