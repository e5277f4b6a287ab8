// Stand-in for the account menu library's education manager: decides which teaching bubbles the menu shows; DEFAULT shows none.
package unnamed;

public final class EducationManager {
    public static final EducationManager DEFAULT = new EducationManager();

    private EducationManager() {
    }
}
