// Stand-in for Firebase Realtime Database's push key generator: a key that sorts by the time it was made, with random letters after the time so that keys made in the same millisecond differ.
package unnamed;

import java.security.SecureRandom;

public final class PushKeyGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();

    private PushKeyGenerator() {
    }

    public static String generate(long timeMillis) {
        StringBuilder key = new StringBuilder(String.format("%013d", timeMillis));
        for (int i = 0; i < 8; i++) {
            key.append((char) ('a' + RANDOM.nextInt(26)));
        }
        return key.toString();
    }
}
