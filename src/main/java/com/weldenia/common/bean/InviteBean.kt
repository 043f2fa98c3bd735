/*
 * Read-only invite and member fields; a plain class, so it gets no generated equals or copy.
 */
package com.weldenia.common.bean

class InviteBean(
    val inviteChannel: Int,
    val inviteCode: String,
    val inviteId: String,
    val inviteImage: String,
    val inviteName: String,
    val memberId: Int,
    val memberImage: String,
    val memberName: String
)
