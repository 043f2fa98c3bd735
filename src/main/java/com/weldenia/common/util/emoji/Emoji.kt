package com.weldenia.common.util.emoji

/**
 * An emoji: its text in a message (e.g. "[微笑]") and its image.
 */
class Emoji(val content: String, val imageUri: Int)
