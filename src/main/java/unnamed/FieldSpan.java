/*
 * Mutable record of one formatting attribute, its value and the character range it covers, with
 * start inclusive and end exclusive. FormattedSink creates one per attribute of each run, and the
 * three-argument constructor tags the span with MessageArgumentField.INSTANCE.
 */
package unnamed;

import java.text.AttributedCharacterIterator;

final class FieldSpan {
    public AttributedCharacterIterator.Attribute attribute;
    public int end;
    public int start;
    public Object value;

    public FieldSpan(Object obj, int i, int i2) {
        set(MessageArgumentField.INSTANCE, obj, i, i2);
    }

    public FieldSpan(AttributedCharacterIterator.Attribute attribute2, Object obj, int i, int i2) {
        set(attribute2, obj, i, i2);
    }

    public final void set(AttributedCharacterIterator.Attribute attribute2, Object obj, int i, int i2) {
        this.attribute = attribute2;
        this.value = obj;
        this.start = i;
        this.end = i2;
    }
}
