/*
 * Exposure has a single state here: CONVERGED.
 */
package core;

public enum ExposureState { CONVERGED }
