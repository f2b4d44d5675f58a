package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config: the pages only declare a field of this type. */
public class FirebaseRemoteConfig {
}
