/*
 * Turns a product stories response into a notification for one gear through
 * FindMyGarmentAbility.showNotification. The header's title is used when both the response and its
 * header are present. An error, a null response or a missing header falls back to the title given
 * at construction.
 */
package unnamed;

final class NotificationCallback2 implements Callback3 {

    final String gearId;
    final String fallbackTitle;
    final FindMyGarmentAbility ability;

    @Override
    public final void onError2(int code, Object errorBody) {
        ability.showNotification(fallbackTitle, gearId);
    }

    @Override
    public final void onSuccess(Object result) {
        StoriesResponse storiesResponse = (StoriesResponse) result;
        if (storiesResponse != null) {
            ProductHeader header = storiesResponse.header;
            if (header != null) {
                ability.showNotification(header.title, gearId);
                return;
            }
        }
        ability.showNotification(fallbackTitle, gearId);
    }

    public NotificationCallback2(FindMyGarmentAbility ability, String gearId, String fallbackTitle) {
        this.ability = ability;
        this.gearId = gearId;
        this.fallbackTitle = fallbackTitle;
    }
}
