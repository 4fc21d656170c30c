/*
 * Wraps a FragmentAdder built from the same arguments and runs it as a sticky command through the
 * router's command runner.
 */
package app.login.routing

import ru.gardetra.sbis.login.host.HostRouter

class StickyFragmentCommand(
  private val router: HostRouter,
  private val contentFactory: () -> Any?,
  private val tag: String?,
  private val checkExisting: Boolean,
  private val animate: Boolean,
  private val addToBackStack: Boolean
) : () -> Unit {

  override fun invoke() {
    router.commandRunner.runCommandSticky(FragmentAdder(contentFactory, tag, checkExisting, animate, addToBackStack))
  }
}
