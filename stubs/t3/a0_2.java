// Stand-in for a media load response.
package t3;

public class a0_2 {}
