/*
 * Runnable whose type selects one of five unrelated actions on target, each driven by the boolean
 * flag. It can report a silence change to an AudioStreamCallback, close an InputStream quietly,
 * call ViewUtils.showKeyboard on a View, set field G on a target of type b, or switch a
 * Camera2CameraControl between active and inactive. The two-argument constructor fixes type 1 for
 * the input-stream case.
 */
package camera.audio;

import android.view.View;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraControl;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.AudioStreamImpl;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.utils.Utils;
import com.google.android.material.internal.ViewUtils;

import java.io.InputStream;
import java.util.HashMap;

import ru.gardetra.sbis.mvp.multiselection.SessionUpdateRunnable;

public final class MultiActionRunnable implements Runnable {
   public final int type;
   public final boolean flag;
   public final Object target;

   /**
    * The caller picks type freely, and target's runtime type is not checked here; a mismatched
    * pair fails with ClassCastException only when run executes.
    */
   public MultiActionRunnable(Object field, int ctrlKey, boolean alphaKey) {
      this.type = ctrlKey;
      this.target = field;
      this.flag = alphaKey;
   }

   public MultiActionRunnable(InputStream inputStream, boolean force) {
      this.type = 1;
      this.flag = force;
      this.target = inputStream;
   }

   @Override
   public final void run() {
      int i = this.type;
      androidx.camera.camera2.internal.b camera2CameraImpl;
      boolean value;
      AudioStream.AudioStreamCallback callback;
      switch(i) {
         case 0:
            int implValue = AudioStreamImpl.n;
            callback = (AudioStream.AudioStreamCallback)this.target;
            value = this.flag;
            callback.onSilenceStateChanged(value);
            break;
         case 1:
            HashMap factoryMap = LottieCompositionFactory.a;
            // The stream is closed only when flag is true; otherwise it is left open.
            if (this.flag) {
               Utils.closeQuietly((InputStream)this.target);
            }
            break;
         case 2:
            ViewUtils.showKeyboard((View)this.target, this.flag);
            break;
         case 3:
            camera2CameraImpl = (androidx.camera.camera2.internal.b)this.target;
            // G takes the flag's value whatever L is. v(false) is called only when flag is true
            // and L equals 4.
            if ((camera2CameraImpl.G = this.flag) && camera2CameraImpl.L == 4) {
               camera2CameraImpl.v(false);
            }
            break;
         default:
            Camera2CameraControl camera2CameraControl = (Camera2CameraControl)this.target;
            boolean active = camera2CameraControl.a;
            value = this.flag;
            // Nothing happens when the requested state already equals a. Activating runs a pending
            // session update only if b was set, then clears b. Deactivating fails any pending
            // future in g with OperationCanceledException and sets g to null so it is not failed
            // twice.
            if (active != value) {
               camera2CameraControl.a = value;
               if (value) {
                  if (camera2CameraControl.b) {
                     camera2CameraControl.c.updateSessionConfigAsync().addListener(new SessionUpdateRunnable(camera2CameraControl, 7), camera2CameraControl.d);
                     camera2CameraControl.b = false;
                  }
               } else {
                  Exception exception = new CameraControl.OperationCanceledException("The camera control has became inactive.");
                  if (camera2CameraControl.g != null) {
                     camera2CameraControl.g.setException(exception);
                     camera2CameraControl.g = null;
                  }
               }
            }
      }
   }
}
