// Stand-in for Getui's debug log sink.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String s);
}
