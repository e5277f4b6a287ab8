/*
 * Updates the product page after a connection. It shows the firmware download snackbar, hides the
 * gear status image and shows a toast of the subtitle followed by the connected-state text.
 */
package unnamed;

final class ShowTitleRunnable implements Runnable {
    final VisibilityRunnable holder;

    @Override
    public final void run() {
        ProductPageFragment productPageFragment = this.holder.fragment;
        // Does nothing when the view binding is null or the host isn't ready, so a run after the
        // view is gone has no effect.
        if (productPageFragment.binding != null && productPageFragment.isHostReady()) {
            this.holder.fragment.showFirmwareDownloadSnackbar();
            this.holder.fragment.binding.gearStatusImage.setVisibility(8);
            ProductPageFragment fragment = this.holder.fragment;
            String subtitle = String.valueOf(fragment.binding.subtitleText.getText());
            String string = this.holder.fragment.getString(R.string.state_connected);
            // The subtitle and the connected text are joined with no separator between them.
            fragment.showToast(new StringBuilder(String.valueOf(subtitle).length() + String.valueOf(string).length()).append(subtitle).append(string).toString());
        }
    }

    public ShowTitleRunnable(VisibilityRunnable visibilityRunnable, byte[] bytes) {
        this.holder = visibilityRunnable;
    }
}
