// Stand-in for RongCloud's push channel type.
package io.rong.push;

import java.util.Locale;

public enum PushType {
    RONG;

    public String getName() {
        return name().toLowerCase(Locale.US);
    }
}
