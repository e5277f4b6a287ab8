/*
 * Contract for response objects that fill their own fields from a JSON string.
 */
package unnamed;

public interface JsonResponse<T extends JsonResponse<?>> {
  void fromJson(String paramString) throws JsonException;
}
