// Stand-in for a streaming request's response listener.
package hb;

public class f_2 {}
