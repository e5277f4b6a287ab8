/*
 * Both payload getters throw UnsupportedOperationException naming getType(). Subclasses override
 * only the one that matches their kind.
 */
package unnamed;

abstract class AbstractScreenNavigation2 extends TutorialItem {
  @Override
  public Tutorial getTutorial() {
    throw new UnsupportedOperationException(this.getType().toString());
  }

  @Override
  public VideoItem getVideo() {
    throw new UnsupportedOperationException(this.getType().toString());
  }
}
