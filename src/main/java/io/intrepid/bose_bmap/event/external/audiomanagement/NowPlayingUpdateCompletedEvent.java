/*
 * Collects now-playing attributes into a map and derives an Identity from song title, artist and
 * album to tell one track from another. Subclasses fill the protected attributes map. getIdentity
 * then builds the Identity lazily and caches it, so attributes changed after the first call to
 * getIdentity or toString are not reflected in it. Missing attributes become the NONE marker, so
 * two events lacking the same fields still compare equal.
 */
package io.intrepid.bose_bmap.event.external.audiomanagement;

import io.intrepid.bose_bmap.event.external.BaseExternalEvent;
import io.intrepid.bose_bmap.interfaces.informational.PublicBmapEvent;
import io.intrepid.bose_bmap.model.enums.NowPlayingAttribute;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NowPlayingUpdateCompletedEvent extends BaseExternalEvent implements PublicBmapEvent {

    /**
     * Initial capacity is the number of NowPlayingAttribute constants.
     */
    protected final HashMap<NowPlayingAttribute, String> attributes = new HashMap<>(NowPlayingAttribute.values().length);
    private Identity identity;

    private static String getValue(HashMap<NowPlayingAttribute, String> attributeMap,
                                   NowPlayingAttribute attribute) {
        // containsKey is checked rather than testing get for null, so a key present with a null
        // value yields null, not NONE.
        return attributeMap.containsKey(attribute) 
               ? attributeMap.get(attribute)
               : Identity.NONE;
    }

    public NowPlayingUpdateCompletedEvent() {
        super();
    }

    public Map<NowPlayingAttribute, String> getAttributes() {
        // Callers get a read-only view; writes happen only through subclasses using the protected
        // field.
        return Collections.unmodifiableMap(attributes);
    }

    @Override
    public String toString() {
        // toString calls getIdentity, so logging the event also fixes the cached Identity.
        return "NowPlayingUpdateCompletedEvent{" +
               "attributes=" + attributes +
               ", identity=" + getIdentity().hashCode() +
               '}';
    }

    public Identity getIdentity() {
        // Computed once on first use, after subclasses have filled attributes.
        if (identity == null) {
            identity = new Identity(
                    getValue(attributes, NowPlayingAttribute.SONG_TITLE),
                    getValue(attributes, NowPlayingAttribute.ARTIST),
                    getValue(attributes, NowPlayingAttribute.ALBUM)
            );
        }
        return identity;
    }

    public static class Identity {
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Identity identity = (Identity) o;

            // Fields are compared with null-aware equals, so two null songs match. Through
            // getIdentity, absent keys arrive as NONE rather than null.
            if (song != null ? !song.equals(identity.song) : identity.song != null) return false;
            if (artist != null ? !artist.equals(identity.artist) : identity.artist != null)
                return false;
            return !(album != null ? !album.equals(identity.album) : identity.album != null);

        }

        @Override
        public int hashCode() {
            int result = song != null ? song.hashCode() : 0;
            result = 31 * result + (artist != null ? artist.hashCode() : 0);
            result = 31 * result + (album != null ? album.hashCode() : 0);
            return result;
        }

        static final String NONE = "<*>";

        private final String song;
        private final String artist;
        private final String album;

        public Identity(String song, String artist, String album) {
            this.song = song;
            this.artist = artist;
            this.album = album;
        }
    }
}
