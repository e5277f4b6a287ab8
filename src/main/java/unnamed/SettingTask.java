package unnamed;

import java.util.concurrent.Callable;

/** Yields the setting message that it was made with, as the result of its future. */
final class SettingTask implements Callable<SettingInfo> {
  private final SettingInfo message;

  SettingTask(SettingInfo message) {
    this.message = message;
  }

  @Override
  public SettingInfo call() {
    return message;
  }
}
