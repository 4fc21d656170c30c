/*
 * No-op Unit lambda whose companion holds one shared reusable instance.
 */
package app.ui2

class UnitLambda : () -> Unit {

  companion object {
    val instance = UnitLambda()
  }

  override fun invoke() {
  }
}
