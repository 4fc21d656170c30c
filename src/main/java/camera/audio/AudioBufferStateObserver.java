/*
 * Observes a BufferProvider for an AudioSource and acts only while that provider is still the one
 * stored in the source's field l, so events from a replaced provider are ignored. Errors are
 * forwarded to the source's callback on its executor. State changes are logged and stored in field
 * h, followed by a call to e() only when the state actually differs.
 */
package camera.audio;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.Observable;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;

import java.util.Objects;
import java.util.concurrent.Executor;

import tasks.IndexedRunnable;

public final class AudioBufferStateObserver implements Observable.Observer {
   public final AudioSource source;
   public final BufferProvider bufferProvider;

   public AudioBufferStateObserver(AudioSource source, BufferProvider bufferProvider) {
      this.source = source;
      this.bufferProvider = bufferProvider;
   }

   @Override
   public final void onError(Throwable t) {
      AudioSource audioSource = this.source;
      BufferProvider provider = this.bufferProvider;
      if (audioSource.l == provider) {
         Executor executor = audioSource.j;
         AudioSource.AudioSourceCallback callback = audioSource.k;
         // If either the executor or the callback is unset, the error is dropped without notice.
         if (executor != null && callback != null) {
            executor.execute(new IndexedRunnable(20, callback, t));
         }
      }
   }

   @Override
   public final void onNewData(Object obj) {
      BufferProvider.State state = (BufferProvider.State)obj;
      // A null state throws here before any comparison with h.
      Objects.requireNonNull(state);
      AudioSource src = this.source;
      BufferProvider provider = this.bufferProvider;
      if (src.l == provider) {
         StringBuilder message = new StringBuilder();
         message.append("Receive BufferProvider state change: ");
         message.append(src.h);
         message.append(" to ");
         message.append(state);
         Logger.d("AudioSource", message.toString());
         // A repeated identical state is still logged above, but it neither changes h nor calls
         // e().
         if (src.h != state) {
            src.h = state;
            src.e();
         }
      }
   }
}
