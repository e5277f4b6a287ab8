/*
 * Wraps a TagData as navigation parameters; TagListPresenter builds one when a connected tag is
 * chosen. Equality and hash come from the tag, and the printed label is TagDetailsParams.
 */
package unnamed;

/**
 * Navigation parameters for launching the tag details screen.
 */
public final class NavigationOtherTarget {
    public TagData tag;

    public NavigationOtherTarget(TagData tag) {
        // Null is rejected here so that equals and hashCode can use the tag directly.
        if (tag == null) {
            throw new NullPointerException("Null tag");
        }
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NavigationOtherTarget) {
            NavigationOtherTarget other = (NavigationOtherTarget) o;
            return tag.equals(other.tag);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return tag.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "TagDetailsParams{tag=" + tag + "}";
    }

    public NavigationOtherTarget() {}
}
