/*
 * A FactorAssertion subtype that carries no data of its own.
 */
package factors;

public class TotpFactorAssertion extends FactorAssertion {}
