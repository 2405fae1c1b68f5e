// Stand-in for an entry index.
package u0;

public class k_2 {}
