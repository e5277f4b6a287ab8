package unnamed;

/** Run when a request on a Bose connection has finished: it stops the connection. */
final class Callback implements Runnable {
    final BoseConnection owner;

    Callback(BoseConnection owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.stop();
    }
}
