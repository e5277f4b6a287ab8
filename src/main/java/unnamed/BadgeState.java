package unnamed;

/** The badge that an account disc shows. */
public final class BadgeState {}
