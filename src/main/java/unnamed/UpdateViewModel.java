/*
 * Groups an update's status stream with bindable screen values: two numeric triggers, title and
 * subtitle text, and a cancellable flag that starts false.
 */
package unnamed;

public final class UpdateViewModel {
  public final Observable2<UpdateStatus> status = Observable2.empty();
  public final BindableNumber startTrigger = new BindableNumber();
  public final BindableNumber cancelTrigger = new BindableNumber();
  public final BindableField<String> titleText = new BindableField<>();
  public final BindableField<String> subtitleText = new BindableField<>();
  public final BindableFlag cancellable = new BindableFlag(false);
}
