package unnamed;

/** An avatar loader for accounts of any type. */
public interface AvatarLoaderContract extends AvatarImageLoader<Object> {
}
