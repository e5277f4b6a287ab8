package unnamed;

/** A source that a product's view model is built from; DialogHelper.createViewModel wraps it. */
public interface ViewModelSource {
}
