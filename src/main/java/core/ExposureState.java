package core;

public enum ExposureState { SEARCHING, CONVERGED }
