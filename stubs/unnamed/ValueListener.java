// Stand-in for Firebase Realtime Database's ValueEventListener: told the value at a path, or that the read was cancelled.
package unnamed;

public interface ValueListener {
    void onDataChange(DbSnapshot dataSnapshot);

    void onCancelled(DbError databaseError);
}
