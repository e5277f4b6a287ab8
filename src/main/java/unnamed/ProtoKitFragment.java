/*
 * Declares no members of its own; all behaviour comes from PlatformCompat.
 */
package unnamed;

public final class ProtoKitFragment extends PlatformCompat {

}
