/*
 * Continues a step-by-step chain over a list, one index at a time. Variant 0 calls setConfigAt for
 * the next index with the previous Boolean negated, and ends with true. Any other variant runs
 * executeCommand for the next index, and ends by re-emitting the last response.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.util.List;

public final class SequenceStep implements Function2 {

  public final JqDevice jqDevice;
  public final int index;
  public final List list;
  // Selects which of the two step functions this instance performs.
  private int variant;

  @Override
  public final Object apply(final Object in0) {
    switch (variant) {
      case 0: {
        JqDevice jqDevice = this.jqDevice;
        int i = this.index;
        List list = this.list;
        Boolean value = (Boolean) in0;

        // For a list of size 3, index 2 finishes with true, while index 0 with value true
        // continues with setConfigAt(list, false, 1).
        if (i == list.size() - 1) {
          return Observable2.just(true);
        } else {
          return jqDevice.setConfigAt(list, !value.booleanValue(), i + 1);
        }
      }
      default: {
        JqDevice jqDevice = this.jqDevice;
        int i = this.index;
        List list = this.list;
        JacquardProtocol.Response response = (JacquardProtocol.Response) in0;
        int next = i + 1;

        // For size 3, index 2 gives next 3, which is not below 3, so the response is returned.
        if (next < list.size()) {
          return jqDevice.executeCommand(list, next);
        } else {
          return Observable2.just(response);
        }
      }
    }
  }

  /**
   * Leaves variant at 0.
   */
  public SequenceStep(final JqDevice jqDevice, final int index, final List list) {
    this.jqDevice = jqDevice;
    this.index = index;
    this.list = list;
  }

  public SequenceStep(final JqDevice jqDevice, final int index, final List list, final int variant) {
    this.variant = variant;
    this.jqDevice = jqDevice;
    this.index = index;
    this.list = list;
  }
}
