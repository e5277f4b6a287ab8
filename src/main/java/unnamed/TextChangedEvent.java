/*
 * Value object for a changed text string, with equality, hashing and toString based on that string
 * alone.
 */
package unnamed;

public final class TextChangedEvent {

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TextChangedEvent) {
            TextChangedEvent that = (TextChangedEvent) o;
            return (this.text.equals(that.text));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        // The seed is fixed at 1 times 1000003, so the result is 1000003 XOR the text's hash.
        h ^= this.text.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "TextChangedEvent{" +
                "text=" + this.text + "}";
    }

    public String text;

    public TextChangedEvent(String text) {
        // The full constructor rejects null, while the empty constructor leaves text null.
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
    }

    public TextChangedEvent() {
    }

}
