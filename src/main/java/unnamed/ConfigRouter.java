/*
 * Routes each ConfigSource call except defaultFuture to one of three configurations, chosen per
 * event. Element events whose message carries the profile extension go to the config registered
 * under that extension's string label. Other element events go to fallbackConfig, and non-element
 * events go to the mode-0 EmptyConfig. defaultFuture is not routed and returns an empty int-array
 * future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.protobuf.MessageLite;
import java.util.Map;

public final class ConfigRouter implements ConfigSource {
  private final ConfigSource defaultConfig = EmptyConfig.modeDefault;
  private final ConfigSource fallbackConfig;
  private final Map<String, ConfigSource> configsByName;

  /**
   * Checks run in a fixed order: context type, then the presence of the extension, then the label
   * lookup. An element message that carries the extension never reaches fallbackConfig, even when
   * configsByName has no entry for its label.
   */
  private final ConfigSource selectConfig(EventContext eventContext) {
    if (eventContext instanceof ElementContext) {
      ElementContext elementContext = (ElementContext) eventContext;
      if (elementContext.getMessage().hasExtension(ProfileExtensions.profileExtension)) {
        String label = ((SettingMessage) elementContext.getMessage().getExtension(
            ProfileExtensions.profileExtension)).b;
        ConfigSource config = configsByName.get(label);
        // The message is built but not used; a missing config fails on the null check below.
        String text = String.valueOf(label);
        if (text.length() != 0) {
          "No config for: ".concat(text);
        } else new String("No config for: ");
        config.getClass();
        return config;
      }
      // Element messages without the profile extension are handled here.
      return fallbackConfig;
    }
    return defaultConfig;
  }

  @Override
  public final EventSink<SinkPayload> getSink(EventContext eventContext) {
    return selectConfig(eventContext).getSink(eventContext);
  }

  @Override
  public final EventSink getFallbackSink(EventContext eventContext) {
    return selectConfig(eventContext).getFallbackSink(eventContext);
  }

  @Override
  public final ListenableFuture<MessageLite> transformFuture(EventContext eventContext, ListenableFuture<EventData> data) {
    return selectConfig(eventContext).transformFuture(eventContext, data);
  }

  @Override
  public final String getTag(EventContext eventContext) {
    return selectConfig(eventContext).getTag(eventContext);
  }

  @Override
  public final ListenableFuture<int[]> defaultFuture() {
    return EventUtils.emptyIntsFuture();
  }

  @Override
  public final void onEvent(EventContext eventContext) {
    selectConfig(eventContext).onEvent(eventContext);
  }

  public ConfigRouter(ConfigSource fallbackConfig, Map<String, ConfigSource> configsByName) {
    this.fallbackConfig = fallbackConfig;
    this.configsByName = configsByName;
  }
}
