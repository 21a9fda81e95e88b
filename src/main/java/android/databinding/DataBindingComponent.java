package android.databinding;

/**
 * Fills what the data binding runtime 1.3.1 lacks: the data binding compiler generates this
 * interface inside each app, with a getter for each binding adapter instance. The binding classes
 * here use only static adapters, so it declares none.
 */
public interface DataBindingComponent {
}
