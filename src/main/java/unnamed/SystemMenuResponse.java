package unnamed;

import java.util.Map;

/** The system menu config as the config server sends it: the screens of its add-tag flow. */
public class SystemMenuResponse extends CloudModel {
    private LinkResponse addTag;

    public LinkResponse getAddTag() {
        return addTag;
    }

    @Override
    public void fetch() {
    }

    @Override
    public Map<String, Object> dictionaryValue() {
        return null;
    }

    @Override
    public String getPath() {
        return null;
    }
}
