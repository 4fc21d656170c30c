/*
 * Runnable that delivers one boolean notification to an AudioSource.AudioSourceCallback, so the
 * report can be posted to an executor. Type 0 reports a suspend-state change; any other type
 * reports a silence-state change.
 */
package camera.audio;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceCallbackNotifier implements Runnable {
   public final int type;
   public final AudioSource.AudioSourceCallback callback;
   public final boolean value;

   /**
    * The value is captured when the runnable is built, so the callback receives the state as it
    * was at posting time.
    */
   public AudioSourceCallbackNotifier(AudioSource.AudioSourceCallback callback, boolean value, int type) {
      this.type = type;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final void run() {
      int i = this.type;
      AudioSource.AudioSourceCallback sourceCallback;
      boolean state;
      switch(i) {
         case 0:
            sourceCallback = this.callback;
            state = this.value;
            sourceCallback.onSuspendStateChanged(state);
            break;
         default:
            sourceCallback = this.callback;
            state = this.value;
            sourceCallback.onSilenceStateChanged(state);
      }
   }
}
