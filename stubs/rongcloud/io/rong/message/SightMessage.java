// Stand-in for RongCloud's SightMessage (short video body); registered as a type only.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class SightMessage extends MessageContent {
}
