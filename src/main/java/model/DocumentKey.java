/*
 * A document key given as a path string; as a record it has value equality.
 */
package model;

public record DocumentKey(String path) {}
