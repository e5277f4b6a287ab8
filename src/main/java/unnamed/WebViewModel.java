package unnamed;

/** The web screen's model: the url that it shows, also as its title. */
public final class WebViewModel {
    public final ObservableField<String> url = new ObservableField<>();
}
