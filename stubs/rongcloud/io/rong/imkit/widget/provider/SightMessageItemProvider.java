// Stand-in for RongCloud IMKit's short-video item provider.
package io.rong.imkit.widget.provider;

import io.rong.message.SightMessage;

public class SightMessageItemProvider extends IContainerItemProvider.MessageProvider<SightMessage> {
}
