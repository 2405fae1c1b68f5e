// Stand-in for a media period id.
package t3;

public class d0_2 {}
