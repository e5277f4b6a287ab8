package unnamed;

public class AuthCache {
}
