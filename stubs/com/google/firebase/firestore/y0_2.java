// Stand-in for PersistentCacheSettings: its presence selects the persistent cache.
package com.google.firebase.firestore;

public class y0_2 {}
