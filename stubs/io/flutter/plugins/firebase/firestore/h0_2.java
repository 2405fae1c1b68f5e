// Stand-in for the plugin's persistent-cache-index request.
package io.flutter.plugins.firebase.firestore;

public enum h0_2 { ENABLE_INDEX_AUTO_CREATION, DISABLE_INDEX_AUTO_CREATION, DELETE_ALL_INDEXES }
