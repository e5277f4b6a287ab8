package unnamed;

/**
 * The optional configuration of the account menu for one kind of account: the hooks told of
 * touches on the disc, of swipes between accounts and of the disc's fade. Each is absent unless
 * set.
 */
public class AccountMenuConfiguration<T> {
    public EventSink touchEventSink = fkj.a;
    public EventSink swipeEventSink = fkj.a;
    public EventSink fadeEventSink = fkj.a;
}
