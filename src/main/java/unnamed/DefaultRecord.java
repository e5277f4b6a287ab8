package unnamed;

/**
 * Concrete final subclass that adds no fields or behavior to BaseRecord.
 */
public final class DefaultRecord extends BaseRecord {
}
