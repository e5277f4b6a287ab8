/*
 * Base class for models stored at a database path. update writes dictionaryValue at getPath
 * through the shared service store, and reset writes null there. Both skip the write when the path
 * is empty, and update also skips it when dictionaryValue is null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public abstract class CloudModel {
    public static final String JQ_FIREBASE_PATH_SEPARATOR = "/";
    private String dummy;

    public abstract Map<String, Object> dictionaryValue();

    public abstract void fetch();

    public String getDummy() {
        return this.dummy;
    }

    public abstract String getPath();

    public void reset() {
        if (!TextUtils.isEmpty(getPath())) {
            GearConfigManager.instance.serviceStore.data.setValue(getPath(), null);
        }
    }

    public void setDummy(String str) {
        this.dummy = str;
    }

    public void update() {
        if (!TextUtils.isEmpty(getPath()) && dictionaryValue() != null) {
            GearConfigManager.instance.serviceStore.data.setValue(getPath(), dictionaryValue());
        }
    }
}
