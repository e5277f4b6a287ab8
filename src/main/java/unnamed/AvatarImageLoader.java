package unnamed;

/** Loads the avatar of an account (T) at a size in pixels and hands it to the callback. */
public interface AvatarImageLoader<T> {
    void loadAvatar(Object account, int avatarSize, AvatarCallbackContract callback);
}
