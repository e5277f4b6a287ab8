/*
 * Single-method callback that sends feedback using the Context passed in.
 */
package unnamed;

import android.content.Context;

public interface FeedbackAction2 {
  void sendFeedback(Context context);
}
