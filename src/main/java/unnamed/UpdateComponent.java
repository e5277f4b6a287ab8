/*
 * Components a firmware update can target, with int codes 0 to 3.
 */
package unnamed;

public enum UpdateComponent {
    UNKNOWN(0), TAG(1), GEAR(2), MODULE(3);

    public final int value;

    private UpdateComponent(int value) {
        this.value = value;
    }
}
