/*
 * Runnable that performs one lifecycle action on a BufferedAudioStream, picked by type. 0 stops
 * and 2 releases the wrapped stream in g, both also clearing k, f and c. 1 starts it. Any other
 * type calls b() directly.
 */
package camera.audio;

import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;

import java.util.Objects;

public final class BufferedAudioStreamTask  implements Runnable {
   public final int type;
   public final BufferedAudioStream stream;

   public BufferedAudioStreamTask(BufferedAudioStream stream, int type) {
      this.type = type;
      this.stream = stream;
   }

   @Override
   public final void run() {
      switch(this.type) {
         case 0:
            BufferedAudioStream buffStream = this.stream;
            buffStream.k.set(false);
            buffStream.g.stop();
            // f and c are reset while holding e's monitor.
            synchronized(buffStream.e) {
               buffStream.f = null;
               buffStream.c.clear();
            }
            break;
         case 1:
            BufferedAudioStream s = this.stream;
            Objects.requireNonNull(s);

            try {
               s.g.start();
               // getAndSet calls b() only when k changes from false to true, so a repeated start
               // does not call it a second time.
               if (!s.k.getAndSet(true)) {
                  s.b();
               }
            } catch (AudioStream.AudioStreamException e) {
               // The checked AudioStreamException from start is rethrown unchecked, because run
               // cannot declare it.
               throw new RuntimeException(e);
            }
            break;
         case 2:
            BufferedAudioStream releasingStream = this.stream;
            releasingStream.k.set(false);
            releasingStream.g.release();
            synchronized(releasingStream.e) {
               releasingStream.f = null;
               releasingStream.c.clear();
            }
            break;
         default:
            this.stream.b();
      }
   }
}
