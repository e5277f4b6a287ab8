/*
 * Holds a request code, a result code and an optional Intent, and compares, hashes and prints them
 * as one value.
 */
package unnamed;

import android.content.Intent;

public final class ActivityResult {
    public int requestCode;
    public int resultCode;
    private Intent data;

    public ActivityResult() {
    }

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Equal only to another ActivityResult with the same two codes and with Intents that are
        // both null or equal by Intent.equals.
        if (o instanceof ActivityResult) {
            ActivityResult activityResult = (ActivityResult) o;
            if (requestCode == activityResult.requestCode && resultCode == activityResult.resultCode) {
                Intent intent = this.data;
                Intent intent2 = activityResult.data;
                if (intent == null) {
                    if (intent2 != null) {
                        return false;
                    }
                } else if (!intent.equals(intent2)) {
                    return false;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds both codes in by XOR and multiplication with one constant, then XORs in the Intent
        // hash, using 0 for a null Intent, so equal objects hash alike.
        int hashCode = (((requestCode ^ 1000003) * 1000003) ^ resultCode) * 1000003;
        Intent intent = this.data;
        return hashCode ^ (intent == null ? 0 : intent.hashCode());
    }

    @Override
    public final String toString() {
        int i = requestCode;
        int i2 = resultCode;
        String valueOf = String.valueOf(this.data);
        // The builder is presized from the fixed text plus the data string; a null Intent prints
        // as "null".
        return new StringBuilder((70 + String.valueOf(valueOf).length())).append("ActivityResult{requestCode=").append(i).append(", resultCode=").append(i2).append(", data=").append(valueOf).append("}").toString();
    }
}
