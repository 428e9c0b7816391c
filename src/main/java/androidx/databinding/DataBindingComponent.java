package androidx.databinding;

/**
 * The data-binding component of this module. Its binding adapters are all static, so it declares
 * no getters.
 */
public interface DataBindingComponent {
}
