/*
 * Declares an empty public class with no members or behavior.
 */
package com.mimelin.qkz;

public class DataBindingInfo {
}
