package unnamed;

import com.google.protobuf.MessageLite;

/** A logged message that carries a setting; {@link ResultFactory} wraps it in a task. */
public interface SettingInfo extends MessageLite {
}
