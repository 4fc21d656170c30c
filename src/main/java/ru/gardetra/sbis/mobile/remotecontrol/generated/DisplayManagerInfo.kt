/*
 * Mutable holder for one display's index, offset, size, scaling and orientation. It is the element
 * type that DisplayManager.getDisplays() returns and that isPrimary() takes.
 */
package ru.gardetra.sbis.mobile.remotecontrol.generated

import androidx.annotation.Keep

@Keep
class DisplayManagerInfo {
  var index           : Int                = 0
  var offsetX         : Int                = 0
  var offsetY         : Int                = 0
  var width           : Int                = 0
  var height          : Int                = 0
  var scaling         : Int                = 0
  var orientation     : DisplayOrientation = DisplayOrientation.UNKNOWN

  constructor(index: Int, offsetX: Int, offsetY: Int, width: Int, height: Int, scaling: Int, orientation: DisplayOrientation) {
    this.index = index
    this.offsetX = offsetX
    this.offsetY = offsetY
    this.width = width
    this.height = height
    this.scaling = scaling
    this.orientation = orientation
  }

  override fun toString(): String {
    return "DisplayManagerInfo{" +
  		"index=" + index +
			",offsetX=" + offsetX +
			",offsetY=" + offsetY +
  		",width=" + width +
			",height=" + height +
			",scaling=" + scaling +
			",orientation=" + orientation +
    		"}"
  }

  /**
   * Sets every number to 0 and orientation to UNKNOWN, so the result prints as
   * DisplayManagerInfo{index=0,offsetX=0,offsetY=0,width=0,height=0,scaling=0,orientation=UNKNOWN}.
   */
  constructor(): this(0, 0, 0, 0, 0, 0, DisplayOrientation.UNKNOWN)
}
