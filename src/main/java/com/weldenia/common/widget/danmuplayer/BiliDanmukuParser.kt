package com.weldenia.common.widget.danmuplayer

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

/**
 * Parser for danmaku in the Bilibili XML form (<d p="time,…">text</d>).
 */
class BiliDanmukuParser : BaseDanmakuParser()
