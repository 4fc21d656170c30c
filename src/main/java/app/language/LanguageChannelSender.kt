/*
 * Sends the stored language string into the producer scope's channel, suspending until the channel
 * accepts it.
 */
package app.language

import kotlinx.coroutines.channels.ProducerScope

class LanguageChannelSender(private val scope: ProducerScope<String>, private val language: String) {

  suspend fun send() {
    scope.channel.send(language)
  }
}
