/*
 * Maps a stage index to a fixed PluginManager stage label, exposed as a zero-argument function;
 * the companion holds one ready instance per stage, indices 0 through 4.
 */
package app.plugin

class PluginStageName(private val i: Int) : () -> String by {
    when(i){
        0 -> "PluginManager#configure"
        1 -> "PluginManager#doAfterInit"
        2 -> "PluginManager#collectApi"
        3 -> "PluginManager#resolveDependencies"
        // Index 4 and any out-of-range index both give the doInit label.
        4 -> "PluginManager#doInit"
        else -> "PluginManager#doInit"
    }
} {
    companion object {
        val configure = PluginStageName(0)
        val doAfterInit = PluginStageName(1)
        val collectApi = PluginStageName(2)
        val resolveDependencies = PluginStageName(3)
        val doInit = PluginStageName(4)
    }
}
