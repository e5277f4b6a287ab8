package unnamed;

/**
 * The value types of a data stream.
 */
public enum DataType {
    /**
     * Constant order fixes ordinal(), so reordering changes the ordinal of existing values.
     */
    BOOL,
    UINT32,
    UINT64,
    INT32,
    INT64,
    FLOAT,
    DOUBLE,
    STRING

}
