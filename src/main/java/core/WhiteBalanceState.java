/*
 * White balance has only the CONVERGED state.
 */
package core;

public enum WhiteBalanceState { CONVERGED }
