package ru.gardetra.sbis.mobile.remotecontrol.generated

import androidx.annotation.Keep

/**
 * Both callback arguments are non-null, unlike the facade's callback.
 */
@Keep
interface EmulationInput
{
  /** Emulation mouse input */
  fun emulationMouseInput(ms: MouseState)

  /** Emulation keyboard button pressed */
  fun emulationKeyboardInput(kbs: KeyboardButtonState)
}
