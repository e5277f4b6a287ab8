// Stand-in for Firebase Remote Config's ConfigContainer builder: collects the keys and values of a ConfigContainer.
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainerBuilder {
    private JSONObject configs = new JSONObject();

    public ConfigContainerBuilder replaceConfigsWith(Map<String, String> configs) throws JSONException {
        JSONObject replaced = new JSONObject();
        for (Map.Entry<String, String> entry : configs.entrySet()) {
            replaced.put(entry.getKey(), entry.getValue());
        }
        this.configs = replaced;
        return this;
    }

    public ConfigContainer build() {
        return new ConfigContainer(configs);
    }
}
