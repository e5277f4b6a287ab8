// Stand-in for Firebase Authentication's AuthResult: a sign-in that succeeded; the user it signed in is FirebaseAuth's current user.
package unnamed;

public final class AuthResult {
}
