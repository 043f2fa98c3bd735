package com.weldenia.common.ui.rongyun

import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.model.MessageContent

/**
 * Chat list item for call-end messages.
 */
class CallEndMessageItemProvider : IContainerItemProvider.MessageProvider<MessageContent>()
