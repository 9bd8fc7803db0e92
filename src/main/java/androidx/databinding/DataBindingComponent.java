package androidx.databinding;

/**
 * The per-app binding component interface, which a data-binding build generates. The app declares
 * no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
