package unnamed;

public class AccountsUtil {
}
