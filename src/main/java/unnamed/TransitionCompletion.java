package unnamed;

/** Told when a fragment view's transition has ended. */
interface TransitionCompletion {
    void complete();
}
