package unnamed;

/** A GATT operation ended with a status other than success; a is that status (133 is the common GATT error). */
public class mbc extends RuntimeException {
    public final int a;

    public mbc(int status, String operation) {
        super(operation + " failed with GATT status " + status);
        this.a = status;
    }
}
