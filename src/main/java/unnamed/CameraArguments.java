/*
 * Value object with one remoteCamera flag. PhotoDeletePresenter and DeleteConfirmListener2 read it
 * to choose NavigationFinish over NavigationPrevious once no image remains.
 */
package unnamed;

public final class CameraArguments {

    public boolean remoteCamera;

    public CameraArguments() {}

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CameraArguments) {
            CameraArguments other = (CameraArguments) o;
            if (remoteCamera == other.remoteCamera) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return "Arguments{remoteCamera=" + remoteCamera + "}";
    }

    public CameraArguments(boolean remoteCamera) {
        this.remoteCamera = remoteCamera;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses, so the two states hash apart.
        return (remoteCamera ? 1231 : 1237) ^ 0xf4243;
    }
}
