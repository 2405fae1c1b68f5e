// Stand-in for the plugin's app handle; each one has its own Firestore instance (h_2.a).
package io.flutter.plugins.firebase.firestore;

public class r_2 {}
