// Stand-in for a Flutter connection binding.
package e0;

public class c0_2 {}
