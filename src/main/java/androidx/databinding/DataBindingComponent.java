package androidx.databinding;

/**
 * What the data binding compiler makes for the app: the binding adapters that need an instance. The
 * intercom's adapters are all static, so it holds none.
 */
public interface DataBindingComponent {
}
