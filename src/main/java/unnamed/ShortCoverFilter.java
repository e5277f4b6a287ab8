/*
 * Keeps a TutorialScreenResponse only if InferenceMapper maps its numeric inference id, together
 * with the stored inference id and gesture type, to SHORT_COVER.
 */
package unnamed;

public final class ShortCoverFilter implements Filter {
  public final String inferenceId;
  public final String gestureType;

  @Override
  public boolean apply(Object item) {
    // An inference id that is not a decimal integer throws NumberFormatException, so this filter
    // cannot simply reject it.
    int itemId = Integer.parseInt(((TutorialScreenResponse) item).getInferenceId());
    String gestureName = InferenceMapper.getGestureName(itemId, inferenceId, gestureType);
    return "SHORT_COVER".equals(gestureName);
  }

  public ShortCoverFilter(String inferenceId, String gestureType) {
    this.inferenceId = inferenceId;
    this.gestureType = gestureType;
  }
}
