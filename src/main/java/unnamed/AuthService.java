package unnamed;

public class AuthService {
}
