/*
 * Error categories, each mapped to a fixed domain string held in value.
 */
package unnamed;

public enum ErrorDomain {
    CLOUD("HTTPDomain"), DFU_FAILED("JQ:DFU"), TAG_COMMUNICATION("JQ:TAG");

    public final String value;

    private ErrorDomain(String value) {
        this.value = value;
    }
}
