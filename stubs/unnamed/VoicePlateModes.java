// Stand-in for the assistant app-integration library's voice plate modes: maps a mode to its proto number, which starts at 1 (0 means unset).
package unnamed;

public final class VoicePlateModes {
    private VoicePlateModes() {
    }

    public static int toProtoNumber(int mode) {
        return mode + 1;
    }
}
