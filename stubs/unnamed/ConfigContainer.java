// Stand-in for Firebase Remote Config's ConfigContainer: a set of config keys and their values.
package unnamed;

import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject configs;

    ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public static ConfigContainerBuilder newBuilder() {
        return new ConfigContainerBuilder();
    }
}
