/*
 * Sets all four margins of the places recycler view to zero when run, then writes the params back
 * so the change takes effect.
 */
package unnamed;

import android.view.ViewGroup;

public final class MarginResetRunnable implements Runnable {
    public final ReflectPlacesBindingBase binding;

    public MarginResetRunnable(ReflectPlacesBindingBase binding) {
        this.binding = binding;
    }

    @Override
    public final void run() {
        ReflectPlacesBindingBase binding = this.binding;
        // The cast needs the parent layout to supply MarginLayoutParams, otherwise it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
            binding.recyclerView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        binding.recyclerView.setLayoutParams(layoutParams);
    }
}
