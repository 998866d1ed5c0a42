package androidx.databinding;

/**
 * The binding component that the data-binding compiler generates for an app. No layout here names
 * an instance binding adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
