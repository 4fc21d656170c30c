/*
 * Runnable that either stops or starts an AudioSource, depending on type. Type 0 uses the state
 * index computed from field g: at index 1 it calls c(1) and then e(), at index 2 it only logs a
 * warning, and at any other index it does nothing. Any other type calls start with the source's
 * current field r.
 */
package camera.audio;

import androidx.camera.core.Logger;
import androidx.camera.video.internal.audio.AudioSource;

import util.HexFormatter;

public final class AudioSourceStartStopTask implements Runnable {
   public final int type;
   public final AudioSource source;

   public AudioSourceStartStopTask(AudioSource source, int type) {
      this.type = type;
      this.source = source;
   }

   @Override
   public final void run() {
      AudioSource startingSource;
      int i = this.type;
      AudioSource stoppingSource;
      switch(i) {
         case 0:
            stoppingSource = this.source;
            int stateIndex = HexFormatter.toStateIndex(stoppingSource.g);
            if (stateIndex != 1) {
               if (stateIndex == 2) {
                  Logger.w("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
               }
            } else {
               stoppingSource.c(1);
               stoppingSource.e();
            }
            break;
         default:
            startingSource = this.source;
            startingSource.start(startingSource.r);
      }
   }
}
