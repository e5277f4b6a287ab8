// Stand-in for Primes' event sampler: it keeps the random source that sampling draws from.
package unnamed;

import java.util.Random;

public final class RandomSource implements EventSampler {
    public final Random random;

    public RandomSource(Random random) {
        this.random = random;
    }
}
