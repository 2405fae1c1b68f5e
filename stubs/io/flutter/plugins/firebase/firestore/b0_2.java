// Stand-in for a FlutterFire Firestore message object sent to Dart over an event channel.
package io.flutter.plugins.firebase.firestore;

public class b0_2 {
}
