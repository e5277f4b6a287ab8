/*
 * Posts an UnassignEvent carrying the stored message on the default event bus, then pops the
 * screen off the back stack.
 */
package unnamed;

final class PostEventRunnable implements Runnable {

	final JqBaseFragment screen;
	final String message;

	@Override
	public final void run() {
		EventBus2.getDefault().post(new UnassignEvent(this.message));
		this.screen.popFromBackstack2();
	}

	public PostEventRunnable(JqBaseFragment fragment, String str) {
		this.screen = fragment;
		this.message = str;
	}
}
