package unnamed;

/**
 * Gathers the items that a config screen lists; the screen reads them from the collector it is given.
 */
public interface ItemCollector {
}
