/*
 * Runnable that applies a mute request to an AudioSource or starts it, chosen by type, after
 * checking the state index derived from field g. Both branches throw AssertionError when that
 * index is 2 and do nothing at other unhandled indices.
 */
package camera.audio;

import androidx.camera.video.internal.audio.AudioSource;

import util.HexFormatter;

public final class AudioSourceTask implements Runnable {
   public final int type;
   public final AudioSource source;
   public final boolean muted;

   public AudioSourceTask(AudioSource source, boolean muted, int type) {
      this.type = type;
      this.source = source;
      this.muted = muted;
   }

   @Override
   public final void run() {
      int i = this.type;
      AudioSource audioSource;
      boolean currentMuted;
      switch(i) {
         case 0:
            audioSource = this.source;
            int stateIndex = HexFormatter.toStateIndex(audioSource.g);
            if (stateIndex != 0 && stateIndex != 1) {
               if (stateIndex == 2) {
                  throw new AssertionError("AudioSource is released");
               }
            } else {
               // Mute is applied only at indices 0 and 1, and only when it changes r. a() also
               // runs, but only when the raw g value equals 2; that test is on g itself, not on
               // the derived index.
               currentMuted = audioSource.r;
               boolean requestedMuted = this.muted;
               if (currentMuted != requestedMuted) {
                  audioSource.r = requestedMuted;
                  if (audioSource.g == 2) {
                     audioSource.a();
                  }
               }
            }
            break;
         default:
            audioSource = this.source;
            int startStateIndex = HexFormatter.toStateIndex(audioSource.g);
            if (startStateIndex != 0) {
               if (startStateIndex == 2) {
                  throw new AssertionError("AudioSource is released");
               }
            } else {
               // Starting happens only at index 0. It clears b and c, calls c(2), and then calls
               // mute with the requested flag before e().
               audioSource.b.set(null);
               audioSource.c.set(false);
               audioSource.c(2);
               audioSource.mute(this.muted);
               audioSource.e();
            }
      }
   }
}
