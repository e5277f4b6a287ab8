/*
 * Mutable holder for one network request's timing, status, URL, sizes and network type.
 */
package unnamed;

public final class NetworkRequestRecord {
    long startTimeMillis;
    long endTimeMillis;
    int statusCode;
    int errorCode;
    String requestUrl;
    String requestMethod;
    int responseSize;
    String mimeType;
    NetworkType networkType;
    int requestSize;
}
