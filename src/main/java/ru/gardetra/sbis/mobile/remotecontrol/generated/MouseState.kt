/*
 * Mutable mouse event passed to EmulationInput.emulationMouseInput, combining position, a pressed
 * flag, a button and a scroll delta.
 */
package ru.gardetra.sbis.mobile.remotecontrol.generated

import androidx.annotation.Keep

/** Mouse state: mouse button, scroll and coordinates  */
@Keep
class MouseState {
  /** mouse position coordinates  */
  var ptCoords : Point                              = Point()
  /** mouse button is pressed  */
  var bIsPressed : Boolean                          = false
  var mouseButton : EMouseButton                    = EMouseButton.NONE
  /** scroll delta  */
  var delta : Int                                   = 0

  constructor(ptCoords: Point, bIsPressed: Boolean, mouseButton: EMouseButton, delta: Int) {
    this.ptCoords = ptCoords
    this.bIsPressed = bIsPressed
    this.mouseButton = mouseButton
    this.delta = delta
  }

  override fun toString(): String {
    return "MouseState{" +
  		"ptCoords=" + ptCoords +
			",bIsPressed=" + bIsPressed +
			",mouseButton=" + mouseButton +
  		",delta=" + delta +
    		"}"
  }

  /**
   * Uses a fresh Point(), not pressed, NONE and 0, so toString shows bIsPressed=false,
   * mouseButton=NONE and delta=0.
   */
  constructor(): this(Point(), false, EMouseButton.NONE, 0)
}
