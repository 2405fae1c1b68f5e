// Stand-in for a request.
package x;

public class h1_2 {}
