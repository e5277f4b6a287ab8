/*
 * A captured image entry holding a media id, name, timestamp and URI. Only the soft-delete flag
 * can change after construction. Identity rests on the media id alone: equals and hashCode both
 * use it, so two entries with the same id but different names or URIs are equal and collapse into
 * one in hash-based collections.
 */
package unnamed;

import android.net.Uri;

/**
 * Image entry identified by its media id.
 */
public final class CapturedImage {
    private final long mediaImageId;
    private final String imageName;
    private final long timestamp;
    /**
     * The only mutable field. It is left out of equals and hashCode, so toggling it on an entry
     * already stored in a HashSet or HashMap does not change where that entry is found.
     */
    private boolean isSoftDeleted;
    private final Uri imageUri;

    /**
     * @param imageId   media id
     * @param imageName image name
     * @param timestamp timestamp
     * @param imageUri  actual image uri
     */
    public CapturedImage(long imageId, String imageName, long timestamp, Uri imageUri) {
        this.mediaImageId = imageId;
        this.imageName = imageName;
        this.timestamp = timestamp;
        this.imageUri = imageUri;
    }

    public String getImageName() {
        return imageName;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public long getMediaImageId() {
        return mediaImageId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSoftDeleted() {
        return isSoftDeleted;
    }

    public void setSoftDeleted(boolean softDeleted) {
        isSoftDeleted = softDeleted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CapturedImage)) {
            return false;
        }
        CapturedImage capturedImage = (CapturedImage) o;
        // Name, timestamp, URI and the soft-delete flag are not compared. For example, two entries
        // with id 42 and different URIs are equal.
        return this.mediaImageId == capturedImage.mediaImageId;
    }

    @Override
    public int hashCode() {
        // The long id is autoboxed to a Long, which is never null here, so the result is the Long
        // hash of the id (5 gives 5). Equal ids therefore always give equal hashes, which keeps
        // this consistent with equals.
        return ImageUtils2.nullSafeHashCode(mediaImageId);
    }

    @Override
    public String toString() {

        long mediaImageId = this.mediaImageId;
        long timestamp = this.timestamp;
        boolean isSoftDeleted = this.isSoftDeleted;
        String imageUriText = String.valueOf(this.imageUri);
        String imageName = this.imageName;
        int length = String.valueOf(imageUriText).length();
        // The StringBuilder capacity is only a preallocation hint built from fixed text plus the
        // URI and name lengths, and it does not change the returned string. A null URI or name
        // prints as "null".
        return new StringBuilder(length + 121 + String.valueOf(imageName).length()).append("JQCamera{mediaImageId=").append(mediaImageId).append(", timestamp=").append(timestamp).append(", isSoftDeleted=").append(isSoftDeleted).append(", imageUri=").append(imageUriText).append(", imageName='").append(imageName).append("'}").toString();
    }
}
