// Replaces the interface that the data-binding compiler generates into the app (the build runs no
// data-binding compiler).
package androidx.databinding;

/**
 * Empty: the app's layouts use no @BindingAdapter that needs an instance.
 */
public interface DataBindingComponent {
}
