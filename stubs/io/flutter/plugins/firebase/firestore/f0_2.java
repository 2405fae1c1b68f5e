// Stand-in for the plugin's write-batch change type.
package io.flutter.plugins.firebase.firestore;

public enum f0_2 { SET, UPDATE, DELETE_TYPE }
