/*
 * Mutable holder grouping a menu component, a model listener and a renderer.
 */
package unnamed;

public final class AccountMenuParams {
    public AccountMenuComponent<DeviceOwner> ownersLoader;
    public ModelListenerContract listener;
    public AccountMenuRenderer ownersCache;
}
