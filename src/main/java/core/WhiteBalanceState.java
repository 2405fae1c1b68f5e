package core;

public enum WhiteBalanceState { METERING, CONVERGED }
