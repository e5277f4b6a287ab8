package unnamed;

/** A model that CloudSyncManager.getModel never hands out: asking for it gives null. */
public abstract class ExcludedModel extends CloudModel {
}
