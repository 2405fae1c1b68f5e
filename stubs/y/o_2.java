// Stand-in for a request's response listener.
package y;

public class o_2 {}
