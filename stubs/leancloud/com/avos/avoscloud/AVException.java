// Stand-in for LeanCloud v4's AVException (the in-memory store never fails).
package com.avos.avoscloud;

public class AVException extends Exception {
}
