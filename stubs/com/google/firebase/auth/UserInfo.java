// Stand-in for Firebase Auth's view of a user's identity at one provider.
package com.google.firebase.auth;

public interface UserInfo {
    String getProviderId();
}
