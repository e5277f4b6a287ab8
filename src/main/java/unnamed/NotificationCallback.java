/*
 * Picks the notification title for AlwaysTogetherAbility from a stories response. It uses the
 * response header's title when both response and header are present, and otherwise the default
 * title, which is also used on any error. The channel is passed unchanged to showNotification.
 */
package unnamed;

final class NotificationCallback implements Callback3 {
  final String channel;
  final String defaultTitle;
  final AlwaysTogetherAbility owner;

  @Override
  public final void onError2(int code, Object error) {
    this.owner.showNotification(this.defaultTitle, this.channel);
  }

  @Override
  public final void onSuccess(Object data) {
    ProductHeader story = null;
    StoriesResponse response = (StoriesResponse) data;
    if (response != null) {
      story = response.header;
    }
    if (story != null) {
      this.owner.showNotification(story.title, this.channel);
    } else {
      this.owner.showNotification(this.defaultTitle, this.channel);
    }
  }

  public NotificationCallback(AlwaysTogetherAbility owner, String channel, String defaultTitle) {
    this.owner = owner;
    this.channel = channel;
    this.defaultTitle = defaultTitle;
  }
}
