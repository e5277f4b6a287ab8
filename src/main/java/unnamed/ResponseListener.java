package unnamed;

/**
 * Told how an HTTP request ended: the body on success, else the response text by kind of failure
 * (400, 404, 5xx, or any other status with its code).
 */
public interface ResponseListener {
    void onSuccess(String response);

    void onBadRequest(String message);

    void onNotFound(String message);

    void onServerError(String message);

    void onOtherError(String message, int code);
}
