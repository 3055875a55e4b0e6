/*
 * Callback that receives either a ReadResult on success or a ReadError on failure.
 */
package unnamed;

public interface ReadResultListener {
     void onSuccess(ReadResult value);
    void onFailure(ReadError e);
}
