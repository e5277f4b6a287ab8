/*
 * Wraps one ResourceProvider reference, fixed at construction.
 */
package unnamed;

public final class ResourceHolder {
	public ResourceHolder(ResourceProvider resources) {
		this.resources = resources;
	}

	public final ResourceProvider resources;
}
