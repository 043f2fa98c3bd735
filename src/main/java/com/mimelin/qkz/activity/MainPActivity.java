/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.mimelin.qkz.activity;

public class MainPActivity {
}
