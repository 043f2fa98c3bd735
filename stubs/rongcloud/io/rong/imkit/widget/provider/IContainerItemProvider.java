// Stand-in for RongCloud IMKit's message item providers (registered templates; the list shows text only).
package io.rong.imkit.widget.provider;

import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider {
    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider {
    }
}
