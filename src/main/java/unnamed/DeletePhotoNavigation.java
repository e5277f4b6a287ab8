/*
 * Singleton navigation event of category DELETE_PHOTO that carries no data. Equality is identity,
 * so only INSTANCE equals itself.
 */
package unnamed;

/** Navigation event to delete photos. */
final class DeletePhotoNavigation extends BaseNavigationEvent {
  static final DeletePhotoNavigation INSTANCE = new DeletePhotoNavigation();
  /**
   * The private constructor keeps INSTANCE the only object.
   */
  private DeletePhotoNavigation() {}

  @Override
  public final UiEvent getCategory() {
    return UiEvent.DELETE_PHOTO;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this);
  }

  @Override
  public final String toString() {
    return "Navigation{deletePhoto}";
  }
}
