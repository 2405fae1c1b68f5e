// Stand-in for LoadBundleTaskProgress.TaskState.
package com.google.firebase.firestore;

public enum s0 { RUNNING, SUCCESS }
