package unnamed;

public class AccountConverter {
}
