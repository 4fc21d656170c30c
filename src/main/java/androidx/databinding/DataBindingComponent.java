package androidx.databinding;

/**
 * The app's data-binding component: the layouts bind through no instance binding adapters, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
