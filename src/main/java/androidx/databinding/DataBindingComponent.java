package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for an app: it holds the
 * app's binding adapters, and this app declares none, so it has no members.
 */
public interface DataBindingComponent {
}
