/*
 * Receives the Directions response for an EtaAbility and turns it into speech. Error callbacks
 * only log and speak the generic unexpected-error text. A successful body is parsed into a
 * DirectionsResult and handled in order. No results means the mode stored on the ability is not
 * supported, a valid route is spoken as time remaining and arrival time, and anything else falls
 * back to the generic error.
 */
package unnamed;

import android.text.format.DateFormat;

import com.google.jacquard.app.commons.DirectionsResult;

import java.util.Calendar;

final class EtaResponseHandler implements ResponseListener {
  final EtaAbility ability;

  @Override
  public final void onBadRequest(String responseText) {
    // An empty response logs just the prefix; otherwise the body follows it.
    Logger.logDebug(EtaAbility.TAG, responseText.length() != 0 ? "onBadRequest ".concat(responseText) : new String("onBadRequest "));
    SpannableHelper.speak(ability.speechComponent, ability.resourceProvider.getString(R.string.unexpected_error));
  }

  @Override
  public final void onServerError(String responseText) {
    Logger.logDebug(EtaAbility.TAG, responseText.length() != 0 ? "onServerError ".concat(responseText) : new String("onServerError "));
    SpannableHelper.speak(ability.speechComponent, ability.resourceProvider.getString(R.string.unexpected_error));
  }

  @Override
  public final void onNotFound(String responseText) {
    Logger.logDebug(EtaAbility.TAG, responseText.length() != 0 ? "onServerNotFound ".concat(responseText) : new String("onServerNotFound "));
    SpannableHelper.speak(ability.speechComponent, ability.resourceProvider.getString(R.string.unexpected_error));
  }

  @Override
  public final void onSuccess(String responseText) {
    Logger.logDebug(EtaAbility.TAG, "onSuccess");
    DirectionsResult directionsResult = new JsonConverter().fromJson(responseText, DirectionsResult.class);
    // Zero results are checked first and announced as an unsupported travel mode, naming
    // ability.driveMode.
    if (DirectionsHelper.isZeroResults(directionsResult)) {
      Logger.logDebug(EtaAbility.TAG, String.valueOf(ability.driveMode).concat(" # Mode not supported for ETA"));
      SpannableHelper.speak(ability.speechComponent, String.format(ability.resourceProvider.getString(R.string.nav_mode_not_supported), ability.driveMode));
      return;
    }
    if (DirectionsHelper.hasValidRoute(directionsResult)) {
      // Less than a minute away counts as arrived.
      if (directionsResult.routes.get(0).legs.get(0).duration.inSeconds < 60) {
        SpannableHelper.speak(ability.speechComponent, ability.resourceProvider.getString(R.string.arrived));
        Logger.logInfo(getClass().toString(), "Arrived at destination");
      } else {
        int totalSeconds = directionsResult.routes.get(0).legs.get(0).duration.inSeconds;
        Calendar calendar = Calendar.getInstance();
        // The arrival time is now plus the leg duration, formatted with the device's time format.
        // For example, 1500 seconds at 10:00 gives 10:25, shown in 12- or 24-hour form according
        // to the user setting.
        calendar.add(Calendar.SECOND, totalSeconds);
        String data = DateFormat.getTimeFormat(ability.context).format(calendar.getTime());
        String data2 = EtaAbility.TAG;
        String data3 = String.valueOf(data);
        Logger.logDebug(data2, data3.length() != 0 ? "arrivalTime: ".concat(data3) : new String("arrivalTime: "));
        // The spoken text fills the format with the human-readable duration first and the arrival
        // time second.
        String mdata = String.format(ability.resourceProvider.getString(R.string.time_remaining_text), directionsResult.routes.get(0).legs.get(0).duration.humanReadable, data);
        SpannableHelper.speak(ability.speechComponent, mdata);
      }
      return;
    }
    Logger.logDebug(EtaAbility.TAG, "onSuccess Invalid result");
    SpannableHelper.speak(ability.speechComponent, ability.resourceProvider.getString(R.string.unexpected_error));
  }

  @Override
  public final void onOtherError(String responseText, int data) {
    String data2 = EtaAbility.TAG;
    int length = String.valueOf(responseText).length();
    StringBuilder mstrBuilder = new StringBuilder(length + 29);
    mstrBuilder.append("onUnknownResponse ");
    mstrBuilder.append(responseText);
    // The status code is appended directly after the text, with no separator.
    mstrBuilder.append(data);
    Logger.logDebug(data2, mstrBuilder.toString());
    SpannableHelper.speak(ability.speechComponent, ability.resourceProvider.getString(R.string.unexpected_error));
  }

  public EtaResponseHandler(EtaAbility etaAbility) {
    ability = etaAbility;
  }
}
