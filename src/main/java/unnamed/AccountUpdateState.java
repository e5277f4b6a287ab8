package unnamed;

public class AccountUpdateState<T> {
}
