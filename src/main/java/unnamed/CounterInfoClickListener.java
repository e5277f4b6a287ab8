/*
 * Posts the held counter, wrapped in ModelHolder2, on the event bus, where the list fragment's
 * reset handler receives it.
 */
package unnamed;

import android.view.View;

final class CounterInfoClickListener implements View.OnClickListener{
    final CounterListItem count;

    public CounterInfoClickListener(CounterListItem count) {
        this.count = count;
    }

    @Override
    public final void onClick(View v) {
        ModelHolder2 info = new ModelHolder2(count.counter);
        EventBus2.getBus().post(info);
    }
}
