package unnamed;

/** An action on a running animation: end() finishes it at once. */
interface AnimatorAction {
    void end();
}
