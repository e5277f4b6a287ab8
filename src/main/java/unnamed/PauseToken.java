package unnamed;

/** The pause state that each queued job carries in its QueueEntry; it holds nothing yet. */
final class PauseToken {
}
