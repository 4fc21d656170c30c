/*
 * Action with no effect, usable wherever a () -> Unit callback is required.
 */
package topnavigation.view

class EmptyAction() : (() -> Unit) {
    override fun invoke() {

    }
}
