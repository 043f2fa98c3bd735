// Stand-in for android-startup's AndroidStartup: base class of the app's startup tasks.
package com.rousetime.android_startup;

public abstract class AndroidStartup<T> implements Startup<T> {
}
