package unnamed;

/** The observable list of {@link ObservableList} under the name its callers use. */
public class ObservableItemList<T> extends ObservableList<T> {
}
