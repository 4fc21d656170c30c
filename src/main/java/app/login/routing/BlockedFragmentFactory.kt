/*
 * Creates a blocked-state screen from the stored id set and message on every invocation and
 * returns it untyped.
 */
package app.login.routing

import ru.gardetra.sbis.login.screens.blocked.BlockedFragment

class BlockedFragmentFactory(private val ids: HashSet<String>, private val message: String) : () -> Any? {

  override fun invoke(): Any? {
    return BlockedFragment.create(ids, message)
  }
}
