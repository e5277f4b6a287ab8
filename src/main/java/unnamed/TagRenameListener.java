/*
 * Confirms a tag rename from the tag's config response and stores the new name locally only when
 * the advertised name matches it.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

public final class TagRenameListener implements EventListener {
    public final TagSettingsPresenter presenter;
    public final String newName;

    @Override
    public final void onEvent(Object obj) {
        TagSettingsPresenter tagPresenter = presenter;
        String name = newName;
        JacquardProtocol.UJTConfigResponse configResponse = (JacquardProtocol.UJTConfigResponse) obj;
        if (name.equals(configResponse.getBleConfig().getCustomAdvName())) {
            FileLogger.logDebug(TagSettingsPresenter.TAG, "Tag rename done # ");
            // Looks up the stored tag by the presenter's current tag id and saves it with the new
            // name; the lookup is expected to find the tag.
            TagData tagData = tagPresenter.gearRepository.findBySerial(tagPresenter.tagId.get());
            tagData.name = name;
            tagPresenter.gearRepository.saveTagData(tagData);
        } else {
            FileLogger.logError(TagSettingsPresenter.TAG, "Tag rename failed.");
        }
    }

    public TagRenameListener(TagSettingsPresenter presenter, String newName) {
        this.presenter = presenter;
        this.newName = newName;
    }
}
