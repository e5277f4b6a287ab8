package unnamed;

/** Options that RequestBuilder.apply copies into a request. */
public class RequestOptions {
    /** For fetching the file itself: nothing to show and nothing to crop. */
    public static final RequestOptions fileOptions = new RequestOptions();

    int placeholderId;
    int errorId;
    boolean centerCrop;
}
