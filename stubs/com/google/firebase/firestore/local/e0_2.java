// Stand-in for QueryPurpose.
package com.google.firebase.firestore.local;

public enum e0_2 { LISTEN }
