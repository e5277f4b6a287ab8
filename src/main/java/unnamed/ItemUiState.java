package unnamed;

/** What a tutorial page row shows: its title, its subtitle and whether its action row shows. */
public class ItemUiState {
    public final BindableField<String> titleAndroidStringEmpty = new BindableField<>("");
    public final BindableField<String> subtitleAndroidStringEmpty = new BindableField<>("");
    public final ObservableFlag actionVisible = new ObservableFlag(false);
}
