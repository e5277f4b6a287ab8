/*
 * Collects the fields of a RawInputState in boxed or reference types, so that null marks a field
 * not yet set. build() checks that all five fields are present.
 */
package unnamed;

final class RawInputStateBuilder {
    private Integer counter;
    public byte[] data;
    public byte[] data2;
    private Boolean readyFlag;
    private Boolean ready2Flag;

    /**
     * Copies the flags and counter, and takes the two arrays by reference.
     */
    public RawInputStateBuilder(RawInputState rawInputState) {
        this.readyFlag = Boolean.valueOf(rawInputState.ready);
        this.ready2Flag = Boolean.valueOf(rawInputState.ready2);
        this.counter = Integer.valueOf(rawInputState.counter);
        this.data = rawInputState.data;
        this.data2 = rawInputState.data2;
    }

    public final RawInputState build() {
        // Every missing field is reported at once. For example, a builder from the no-argument
        // constructor with only data set fails with "Missing required properties: ready ready2
        // counter data2".
        if (this.readyFlag == null || this.ready2Flag == null || this.counter == null || this.data == null || this.data2 == null) {
            StringBuilder missing = new StringBuilder();
            if (this.readyFlag == null) {
                missing.append(" ready");
            }
            if (this.ready2Flag == null) {
                missing.append(" ready2");
            }
            if (this.counter == null) {
                missing.append(" counter");
            }
            if (this.data == null) {
                missing.append(" data");
            }
            if (this.data2 == null) {
                missing.append(" data2");
            }
            String missingText = String.valueOf(missing);
            // The capacity 28 is the length of the fixed prefix, so it only presizes the builder.
            throw new IllegalStateException(new StringBuilder(missingText.length() + 28).append("Missing required properties:").append(missingText).toString());
        }
        return new RawInputState(this.readyFlag.booleanValue(), this.ready2Flag.booleanValue(), this.counter.intValue(), this.data, this.data2);
    }

    public final void setCounter(int counter) {
        this.counter = Integer.valueOf(counter);
    }

    public final void setReady(boolean ready) {
        this.readyFlag = Boolean.valueOf(ready);
    }

    public final void setReady2(boolean ready2) {
        this.ready2Flag = Boolean.valueOf(ready2);
    }

    public RawInputStateBuilder() {
    }
}
