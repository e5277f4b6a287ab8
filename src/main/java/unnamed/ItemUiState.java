package unnamed;

/** What a tutorial page row shows: its title, its subtitle and whether its action row shows. */
public class ItemUiState {
    public final bk<String> titleAndroidStringEmpty = new bk<>("");
    public final bk<String> subtitleAndroidStringEmpty = new bk<>("");
    public final bj actionVisible = new bj(false);
}
