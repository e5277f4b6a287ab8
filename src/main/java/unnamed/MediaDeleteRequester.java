/*
 * Asks the user to confirm deleting media URIs through the platform delete request, launched via
 * deleteLauncher. Outcomes reach the results stream through ResultForwarder2.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.List;

public final class MediaDeleteRequester {
  private final Context context;
  public final Observable2<ActivityResult> results = Observable2.empty();
  public ResultLauncher<SenderRequest> deleteLauncher;
  public ResultLauncher<Intent> resultLauncher;

  public MediaDeleteRequester(Context context) {
    this.context = context;
  }

  public final void requestDelete(List<Uri> urisToDelete) {
    PendingIntent deleteRequest =
        MediaStore.createDeleteRequest(
            context.getContentResolver(), urisToDelete);
    // deleteLauncher is used with no null check, so it must be assigned before requestDelete is
    // called.
    ResultLauncher<SenderRequest> launcher = deleteLauncher;
    SenderRequestBuilder request = new SenderRequestBuilder(deleteRequest.getIntentSender());
    request.setFlags(0, 0);
    launcher.launch(request.build());
  }
}
