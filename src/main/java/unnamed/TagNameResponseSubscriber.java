/*
 * Handles the tag's reply to a config write request. It copies the custom advertised name from the
 * reply into the local tag record found by the device's connected address and writes that record
 * back. Completion is ignored.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

final class TagNameResponseSubscriber extends CompletionIgnoringObserver {
    final JqDevice gear;

    /** Subscribed to the response of the tag rename request. */

    public TagNameResponseSubscriber(JqDevice gear) {
        this.gear = gear;
    }

    @Override
    public final void onNext(Object configResponse) {
        JacquardProtocol.UJTConfigResponse response = (JacquardProtocol.UJTConfigResponse) configResponse;

        TagDao tagDao = GearConfigManager.instance.getLocalDatabase().tagDao;

        // The record is used without a null check, so a record for that address has to exist when
        // the reply arrives.
        TagData tagData = tagDao.findBySerial(gear.getConnectedAddress());
        tagData.name = response.getBleConfig().getCustomAdvName();

        // insert writes the changed record back over the stored one.
        tagDao.insert(tagData);
    }
}
