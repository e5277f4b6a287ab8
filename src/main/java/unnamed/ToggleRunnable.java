/*
 * Sets the tag detail presenter's isForgetVisible flag: flag 0, the one-argument constructor's
 * default, shows the option and any other value hides it.
 */
package unnamed;

public final class ToggleRunnable implements Runnable {

	public final TagDetailFragment screen;
	private int flag;

	@Override
	public final void run() {
		switch (flag) {
			case 0:
				this.screen.viewModel.isForgetVisible.set(true);
				return;
			default:
				this.screen.viewModel.isForgetVisible.set(false);
				return;
		}
	}

	public ToggleRunnable(TagDetailFragment fragment) {
		this.screen = fragment;
	}

	public ToggleRunnable(TagDetailFragment actor, int res) {
		this.flag = res;
		this.screen = actor;
	}
}
