package unnamed;

public interface AuthResponder {
}
