package unnamed;

/** Base of the screens' view models, on top of the served androidx view model. */
public abstract class ViewModelBase2 extends androidx.lifecycle.ViewModel {
}
