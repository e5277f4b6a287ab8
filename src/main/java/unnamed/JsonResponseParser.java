/*
 * Turns a JSON string into the requested type. String yields a parsed message, Void yields null,
 * and any other class is built with its no-argument constructor and then filled through
 * JsonResponse.fromJson. Every failure is reported as JsonException.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Type;

public final class JsonResponseParser {
  static {
    JsonResponseParser.class.getName();
  }
  
  public static Object parseResponse(String paramString, Type paramType) throws JsonException {
    if (paramType == String.class) {
      try {
        JsonMessage jsonMessage = new JsonMessage();
        jsonMessage.parse(paramString);
        // This throw sits inside the try, so it is caught below and wrapped again. The final
        // message therefore starts with "Json conversion failed! No error message: ".
        if (TextUtils.isEmpty(jsonMessage.message)) {
          String str1 = String.valueOf(paramString);
          String str2 = str1.length() != 0 ? "No error message: ".concat(str1) : new String("No error message: ");
          throw new JsonException(str2);
        }
        return jsonMessage.message;
      } catch (Exception exception) {
        String str = String.valueOf(exception.getMessage());
        str = str.length() != 0 ? "Json conversion failed! ".concat(str) : new String("Json conversion failed! ");
        throw new JsonException(str, exception);
      }
    }
    if (paramType == Void.class)
      return null; 
    JsonResponse response;
    try {
      Class[] parameterTypes = new Class[0];
      // paramType must be a Class with a public no-argument constructor whose instance implements
      // JsonResponse. A failed cast, lookup or construction is wrapped below.
      response = (JsonResponse) ((Class) paramType).getConstructor(parameterTypes).newInstance();
    } catch (Exception exception) {
      String str = String.valueOf(paramType);
      // 38 is the length of the prefix "Instantiation of JsonResponse failed! ", so the builder is
      // sized exactly.
      int i = String.valueOf(str).length() + 38;
      throw new JsonException(new StringBuilder(i).append("Instantiation of JsonResponse failed! ").append(str).toString(), exception);
    }
    try {
      response.fromJson(paramString);
      return response;
    } catch (Exception exception1) {
      String str = String.valueOf(exception1.getMessage());
      str = str.length() != 0 ? "Json conversion failed! ".concat(str) : new String("Json conversion failed! ");
      throw new JsonException(str, exception1);
    }
  }

  private JsonResponseParser() {}
}
