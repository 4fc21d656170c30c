package app.util

// Wraps a class name longer than one character into a JVM object descriptor
object ObjectDescriptorBuilder: (@ParameterName("name") String) -> String {
    /**
     * "java/lang/String" becomes "Ljava/lang/String;"; one-character names such as "I", and empty
     * names, pass through unchanged.
     */
    override operator fun invoke(name: String): String =
        if (name.length > 1) {
            "L$name;"
        } else {
            name
        }
}
