package unnamed;

/** The observable list of {@link ObservableList} under the name its callers use. */
public class MutableLiveList<T> extends ObservableList<T> {
}
