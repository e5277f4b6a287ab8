/*
 * Appends formatted text to a StringBuffer or StringBuilder while tracking the total length, so
 * attribute ranges can be recorded at buffer positions. With attributes set, appendFormatted
 * copies the formatter's characters one at a time and records a FieldSpan for each attribute of
 * each run; with attributes null it appends plain format() output. IOException from the Appendable
 * is rethrown as UncheckedIOException.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.AttributedCharacterIterator;
import java.text.Format;
import java.util.List;
import java.util.Map;

final class FormattedSink {
    public final Appendable appendable;
    public int length;
    /**
     * Null turns off span collection; both constructors leave it null, so a list must be assigned
     * before appending for spans to be recorded.
     */
    public List<FieldSpan> attributes;

    public FormattedSink(StringBuffer stringBuffer) {
        this.appendable = stringBuffer;
        // Starts from the buffer's existing length, so spans index into the whole buffer and not
        // just the text appended here.
        this.length = stringBuffer.length();
        this.attributes = null;
    }

    public final void append(CharSequence charSequence) {
        try {
            this.appendable.append(charSequence);
            // Counts only text appended through this sink; anything written to the buffer directly
            // would put length out of step.
            this.length = charSequence.length() + this.length;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void appendFormatted(Format format, Object obj) {
        if (this.attributes == null) {
            append(format.format(obj));
            return;
        }
        AttributedCharacterIterator formatToCharacterIterator = format.formatToCharacterIterator(obj);
        // Buffer position where this formatted text begins.
        int i = this.length;
        Appendable appendable2 = this.appendable;
        try {
            int beginIndex = formatToCharacterIterator.getBeginIndex();
            int endIndex = formatToCharacterIterator.getEndIndex();
            int i2 = endIndex - beginIndex;
            if (beginIndex < endIndex) {
                appendable2.append(formatToCharacterIterator.first());
                while (true) {
                    beginIndex++;
                    if (beginIndex >= endIndex) {
                        break;
                    }
                    appendable2.append(formatToCharacterIterator.next());
                }
            }
            this.length += i2;
            formatToCharacterIterator.first();
            int index = formatToCharacterIterator.getIndex();
            int endIndex2 = formatToCharacterIterator.getEndIndex();
            // Maps iterator indices to buffer positions, e.g. with length 10 and iterator begin 0,
            // a run [2,5) becomes span [12,15).
            int i3 = i - index;
            while (index < endIndex2) {
                Map<AttributedCharacterIterator.Attribute, Object> attributes2 = formatToCharacterIterator.getAttributes();
                int runLimit = formatToCharacterIterator.getRunLimit();
                // A run with no attributes adds no span; a run with two attributes adds two spans
                // over the same range.
                if (attributes2.size() != 0) {
                    for (Map.Entry<AttributedCharacterIterator.Attribute, Object> next : attributes2.entrySet()) {
                        this.attributes.add(new FieldSpan(next.getKey(), next.getValue(), i3 + index, i3 + runLimit));
                    }
                }
                // Jumps to the run limit so each run is visited once.
                formatToCharacterIterator.setIndex(runLimit);
                index = runLimit;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void appendOptional(Format format, Object obj, String str) {
        // The preformatted str is used only when spans are off; with spans on, or with str null,
        // the value is formatted so that spans are recorded.
        if (this.attributes != null || str == null) {
            appendFormatted(format, obj);
        } else {
            append(str);
        }
    }

    public FormattedSink(StringBuilder sb) {
        this.appendable = sb;
        this.length = sb.length();
        this.attributes = null;
    }
}
