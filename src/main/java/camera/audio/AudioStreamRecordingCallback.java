/*
 * Receives platform recording-configuration updates. It passes the silenced flag of the
 * configuration whose client audio session id matches that of the stream's field a to the stream's
 * method c.
 */
package camera.audio;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import androidx.camera.video.internal.audio.AudioStreamImpl;
import androidx.camera.video.internal.compat.Api24Impl;
import androidx.camera.video.internal.compat.Api29Impl;

import java.util.Iterator;
import java.util.List;

public final class AudioStreamRecordingCallback extends AudioManager.AudioRecordingCallback {
   public final AudioStreamImpl stream;

   public AudioStreamRecordingCallback(AudioStreamImpl stream) {
      this.stream = stream;
   }

   @Override
   public final void onRecordingConfigChanged(List list) {
      Iterator iterator = list.iterator();

      // Stops at the first matching configuration: after calling c it returns, so later entries
      // are not checked. An empty list or no match means c is never called.
      while(true) {
         if (iterator.hasNext()) {
            AudioRecordingConfiguration configuration = (AudioRecordingConfiguration)iterator.next();
            if (Api24Impl.getClientAudioSessionId(configuration) != this.stream.a.getAudioSessionId()) {
               continue;
            }

            this.stream.c(Api29Impl.isClientSilenced(configuration));
         }

         return;
      }
   }
}
