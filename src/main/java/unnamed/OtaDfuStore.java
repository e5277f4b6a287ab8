package unnamed;

public class OtaDfuStore {
}
