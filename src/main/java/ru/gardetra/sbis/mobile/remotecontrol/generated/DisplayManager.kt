package ru.gardetra.sbis.mobile.remotecontrol.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * isPrimary returns a nullable Boolean, so null is a third outcome.
 */
@Keep
interface DisplayManager
{
  /** Get displays */
  fun getDisplays(): ArrayList<DisplayManagerInfo>

  /** Check whether the display is primary */
  fun isPrimary(info: DisplayManagerInfo): Boolean?
}
