/*
 * Single-method callback that receives a ClipItem payload and returns a ClipItem.
 */
package unnamed;

public interface ContentReceiver {
    ClipItem onReceiveContent(ClipItem payload);
}
