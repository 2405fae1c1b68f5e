// Stand-in for a media timeline period.
package a3;

public class r0_2 {}
