/*
 * Generic callback that receives either a typed success response or an error code with an error
 * body.
 */
package unnamed;

public interface Callback3<T> {

    void onSuccess(T response);

    void onError2(int errorCode, Object errorBody);

}
