/*
 * A MessageMapper whose shared instances each expect one message type, which it wraps in a
 * matching task via AccountConverter.wrapFuture. kind picks the cast and the task: 0 ClickInfo, 1
 * DisplayInfo, 2 SourceSpan, 3 SettingInfo, 4 PrimaryInput, and any other value SecondaryInput.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.protobuf.MessageLite;

public final class ResultFactory implements MessageMapper {
  public static final ResultFactory kindFive = new ResultFactory(5);
  public static final ResultFactory kindFour = new ResultFactory(4);
  public static final ResultFactory kindThree = new ResultFactory(3);
  public static final ResultFactory kindTwo = new ResultFactory(2);
  public static final ResultFactory kindOne = new ResultFactory(1);
  public static final ResultFactory kindDefault = new ResultFactory();

  private int kind;

  @Override
  public final ListenableFuture apply(MessageLite message) {
    // kindDefault has kind 0 and so takes ClickInfo, while kindFive reaches the default path. A
    // message of any other type throws ClassCastException at the cast.
    switch (kind) {
      case 0:
        ClickInfo clickInfo = (ClickInfo) message;
        return AccountConverter.wrapFuture(new ClickTask(clickInfo));
      case 1:
        DisplayInfo displayInfo = (DisplayInfo) message;
        return AccountConverter.wrapFuture(new DisplayTask(displayInfo));
      case 2:
        SourceSpan sourceSpan = (SourceSpan) message;
        return AccountConverter.wrapFuture(new ImpressionTask(sourceSpan));
      case 3:
        SettingInfo settingInfo = (SettingInfo) message;
        return AccountConverter.wrapFuture(new SettingTask(settingInfo));
      case 4:
        PrimaryInput primaryInput = (PrimaryInput) message;
        return AccountConverter.wrapFuture(new PrimaryTask(primaryInput));
      default:
    }
    SecondaryInput secondaryInput = (SecondaryInput) message;
    return AccountConverter.wrapFuture(new SecondaryTask(secondaryInput));
  }

  private ResultFactory() {
  }

  private ResultFactory(int kind) {
    this.kind = kind;
  }
}
