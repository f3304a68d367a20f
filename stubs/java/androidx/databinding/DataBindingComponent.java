package androidx.databinding;

/**
 * Stand-in for the Android data binding runtime (not served by any registry): the component that
 * generated bindings are given; this stand-in's default is none.
 */
public interface DataBindingComponent {
}
