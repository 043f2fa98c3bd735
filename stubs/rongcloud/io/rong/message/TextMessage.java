// Stand-in for RongCloud's TextMessage: a text body.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class TextMessage extends MessageContent {
    /**
     * No getContent here, unlike RongCloud's TextMessage.
     */
    private final String content;

    private TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    @Override
    public String toString() {
        return content;
    }
}
