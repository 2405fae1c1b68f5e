// Stand-in for a protobuf message handed to Firestore's local store.
package com.google.protobuf;

public class m_2 {
}
