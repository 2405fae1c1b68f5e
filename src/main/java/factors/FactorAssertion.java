package factors;

/** A second-factor assertion. */
public abstract class FactorAssertion {}
