/*
 * Abstract accessor surface for navigation events, where each getter exposes one possible payload
 * (a counter, a location, screen, song or upload-time params, place details or a media entry) and
 * subclasses supply the values.
 */
package unnamed;

public abstract class NavigationEvent2 {

  public abstract CounterHistory getAction();

  public abstract UiEvent getCategory();

  public abstract int getPosition();

  public abstract String getLabel();

  public abstract SavedLocation getPrimaryCaption();

  public abstract SavedLocation getTitleText();

  public abstract SavedLocation getSubtitle();

  public abstract String getName();

  public abstract OpenScreenParams getOpenScreenParams();

  public abstract PlaySongParams getPlaySongParams();

  public abstract UploadTimeParams getUploadTimeParams();

  public abstract PlaceDetails getHeader();
  public abstract PlaceDetails getSecondaryHeader();
  public abstract PlaceDetails getSecondaryItem();
  public abstract WhatsPlayingEntry getMedia();
}
