/*
 * Subclasses the push SDK's PushService unchanged, giving the app its own service class.
 */
package com.mimelin.qkz.utils.service

import com.igexin.sdk.PushService

class IntentPushService : PushService() {}
