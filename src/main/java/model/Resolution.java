/*
 * An empty class with no fields of its own.
 */
package model;

public class Resolution {
}
