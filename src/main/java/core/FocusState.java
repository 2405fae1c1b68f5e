/*
 * Three autofocus states: still scanning, focused passively, or focused and locked.
 */
package core;

public enum FocusState { SCANNING, PASSIVE_FOCUSED, LOCKED_FOCUSED }
