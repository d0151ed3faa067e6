package androidx.databinding;

/**
 * The binding component that the data binding compiler writes for the app. Every binding adapter
 * of the app (ui.utils.binding) is static, so no adapter instance is handed out and the interface
 * has no members.
 */
public interface DataBindingComponent {
}
