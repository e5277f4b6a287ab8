package unnamed;

/**
 * Marker device event.
 */
@Deprecated
public final class LegacyJacquardDevice implements DeviceEvent {}
