/*
 * Holds a flat set of tracking fields as one mutable, serializable record with no logic of its
 * own; each field defaults to an empty string or zero, so an instance can be built with no
 * arguments and filled in field by field.
 */
package com.weldenia.common.util.track

import java.io.Serializable

/**
 * equals, hashCode, toString and copy are generated from every constructor property, and since all
 * are var, changing a field changes the hashCode, so an instance used as a map key or set member
 * should not be modified afterwards; String and Int fields keep Java serialization working.
 */
data class TrackInfo(
    var content_id: String = "",
    var sw: String = "",
    var sh: String = "",
    var ds: String = "",
    var cl: Int = 0,
    var ln: String = "",
    var cid: String = "",
    var os: String = "",
    var duname: String = "",
    var dtype: String = "",
    var sv: String = "",
    var av: String = "",
    var qd: String = "",
    var network: String = "",
    var lip: String = "",
    var ip: String = "",
    var si: String = "",
    var v: String = "",
    var ck: Int = 0,
    var fl: String = "",
    var userId : String = "",
    var sverId : String = "",
    var crmUserId : String = "",
    var userToken : String = "",
    var nu : String = "",
    var title : String = "",
    var timestamp : String = "",
    var ep : Int = 0,
    var sb : Int = 0,
    var event : String = "",
    var event_key : String = "",
    var keyRoad : String = "",
    var pn : String = "",
    var pc : String = "",
    var mc : String = "",
    var mn : String = "",
    var d : String = "",
): Serializable
