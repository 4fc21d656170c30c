package pincode

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val kind: Int,
    private val owner: Any
) : () -> Any {
    override fun invoke(): Any {
        return when(kind) {
            // Kind 0 requires owner to be a ViewModelStoreOwner, or the cast throws.
            0    -> {
                (owner as ViewModelStoreOwner).viewModelStore
            }
            else -> {
                // Any other kind hands back the wrapped value itself
                owner
            }
        }
    }
}
