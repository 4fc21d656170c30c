/*
 * Mutable key event for EmulationInput.emulationKeyboardInput, holding a key code, an optional
 * symbol string and whether the key is down.
 */
package ru.gardetra.sbis.mobile.remotecontrol.generated

import androidx.annotation.Keep

/** состояние кнопок клавиатуры  */
@Keep
class KeyboardButtonState {
  var key : UniformKeycodesMobile = UniformKeycodesMobile.CANCEL
  var symbol: String? = null
  var isPressed : Boolean = false

  constructor(key: UniformKeycodesMobile, symbol: String?, isPressed: Boolean) {
    this.key = key
    this.symbol = symbol
    this.isPressed = isPressed
  }

  override fun toString(): String {
    return "KeyboardButtonState{" +
  		"key=" + key +
			",symbol=" + symbol +
			",isPressed=" + isPressed +
    		"}"
  }

  /**
   * Defaults to CANCEL, no symbol and not pressed.
   */
  constructor(): this(UniformKeycodesMobile.CANCEL, null, false)
}
