// Stand-in for AndroidX's live-data Observer.
package androidx.lifecycle;

public interface e0_2 {}
