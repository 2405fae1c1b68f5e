// Stand-in for protobuf's ExtensionRegistryLite (no extensions).
package com.google.protobuf;

public class w_2 {}
