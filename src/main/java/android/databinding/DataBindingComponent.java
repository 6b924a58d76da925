package android.databinding;

/**
 * Generated: the app declares no binding adapters, so the component has no members.
 */
public interface DataBindingComponent {
}
