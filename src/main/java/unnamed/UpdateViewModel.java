package unnamed;

/**
 * Every field starts empty or false, and cancellable reads true only after something sets it.
 */
public final class UpdateViewModel {
  public final Observable2<UpdateStatus> status = Observable2.empty();
  public final BindableNumber startTrigger = new BindableNumber();
  public final BindableNumber cancelTrigger = new BindableNumber();
  public final bk<String> titleText = new bk<>();
  public final bk<String> subtitleText = new bk<>();
  public final BindableFlag cancellable = new BindableFlag(false);
}
